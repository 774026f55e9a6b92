// Stand-in for a renamed androidx.core internal, the typeface factory (typeface.TypefaceFactory): only the members this project calls.
package typeface;

public class TypefaceFactory {
    public static final Impl impl = new Impl();

    public static class Impl {
        public android.graphics.Typeface create(android.content.Context context, androidx.core.provider.FontsContractCompat.FontInfo[] fonts, int style) { return null; }
    }
}
