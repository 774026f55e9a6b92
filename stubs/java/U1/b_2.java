// Stand-in for an obfuscated datatransport internal, the provider (U1.b_2): only the members this project calls.
package U1;

public interface b_2 {
    Object get();
}
