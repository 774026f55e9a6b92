// Stand-in for an obfuscated Glide internal, the resource (t1.t_2): only the members this project calls.
package t1;

public interface t_2 {
    Object get();
}
