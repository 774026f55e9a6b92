// Stand-in for an obfuscated emoji2 internal, the font-request config with its metadata loader (androidx.emoji2.text.e_2): only the members this project calls.
package androidx.emoji2.text;

public class e_2 {
    public static class b_2 {
        public final Object d = new Object();
        public java.util.concurrent.Executor f;
        public android.content.Context a;
        public c_2.h_2 h;

        public androidx.core.provider.FontsContractCompat.FontInfo d() {
            return null;
        }

        public void b() {
        }

        public void a(c_2.h_2 callback) {
        }
    }
}
