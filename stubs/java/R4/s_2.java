// Stand-in for an obfuscated kotlinx-coroutines internal, the no-value symbol (R4.s_2): only the members this project calls.
package R4;

public class s_2 {
    public static final Object a = new Object();
}
