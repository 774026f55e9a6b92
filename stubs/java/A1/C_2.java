// Stand-in for an obfuscated Glide internal, the lazy bitmap-drawable resource (A1.C_2): only the members this project calls.
package A1;

public class C_2 implements t1.t_2 {
    public C_2(android.content.res.Resources resources, t1.t_2 resource) {}

    /**
     * Always null here; Glide's lazy resource returns a BitmapDrawable wrapping the inner
     * resource's bitmap.
     */
    public Object get() { return null; }
}
