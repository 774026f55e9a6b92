// Stand-in for an obfuscated emoji2 internal, EmojiCompat with its config and loader callback (androidx.emoji2.text.c_2): only the members this project calls.
package androidx.emoji2.text;

public class c_2 {
    public static class c_3 {
        public e_2.b_2 a;
    }

    public static class h_2 {
        public void a(Throwable throwable) {
        }

        public void b(emojidata.EmojiMetadata metadata) {
        }
    }
}
