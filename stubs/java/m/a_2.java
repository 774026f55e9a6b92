// Stand-in for an obfuscated library internal, a provider (m.a_2): only the members this project calls.
package m;

public interface a_2 {
    Object get();
}
