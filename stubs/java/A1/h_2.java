// Stand-in for an obfuscated Glide internal, the bitmap resource factory (A1.h_2): only the members this project calls.
package A1;

public class h_2 {
    public static t1.t_2 a(android.graphics.Bitmap bitmap, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool) { return null; }
}
