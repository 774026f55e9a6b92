// Stand-in for an obfuscated kotlinx-coroutines internal, the undispatched start (A4.a_2): only the members this project calls.
package A4;

public class a_2 {
    public static Object y(Object coroutine, Object receiver, Object block) { return null; }

    public Object get() { return null; }
}
