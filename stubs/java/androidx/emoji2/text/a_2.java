// Stand-in for an obfuscated emoji2 internal, the default config factory (androidx.emoji2.text.a_2): only the members this project calls.
package androidx.emoji2.text;

public final class a_2 {
    public static c_2.c_3 a(android.content.Context context) {
        return null;
    }
}
