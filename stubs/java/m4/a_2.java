// Stand-in for an obfuscated datatransport internal, a provider (m4.a_2): only the members this project calls.
package m4;

public class a_2 {
    public Object get() { return null; }
}
