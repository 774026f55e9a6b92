// Stand-in for an obfuscated datatransport internal, a cursor reader (F2.C_2): only the members this project calls.
package F2;

public class C_2 {
    public C_2(int kind) {}
}
