// Stand-in for an obfuscated datatransport internal, the context provider (I1.b_2): only the members this project calls.
package I1;

public class b_2 {
    public Object b;
}
