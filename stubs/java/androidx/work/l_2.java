// Stand-in for an obfuscated WorkManager internal, the logger (androidx.work.l_2): only the members this project calls.
package androidx.work;

public class l_2 {
    public static String f(String tag) {
        return tag;
    }
    public static l_2 d() { return new l_2(); }
    public void a(String tag, String message) {}
}
