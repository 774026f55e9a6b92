// Stand-in for an obfuscated emoji2 internal, the loader callback that shuts its executor down (androidx.emoji2.text.d_2): only the members this project calls.
package androidx.emoji2.text;

public class d_2 extends c_2.h_2 {
    public d_2(c_2.h_2 callback, java.util.concurrent.ThreadPoolExecutor executor) {
    }
}
