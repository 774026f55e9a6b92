// Stand-in for an obfuscated androidx.activity internal (androidx.activity.g_2): only the members this project calls.
package androidx.activity;

public class g_2 {
    public static void a(g_2 owner) {}
}
