// Stand-in for an obfuscated Glide internal, the GIF drawable (E1.c_2): only the members this project calls.
package E1;

public abstract class c_2 extends android.graphics.drawable.Drawable {
}
