// Stand-in for a renamed androidx.core internal, the font-file mapper (typeface.FileMapper): only the members this project calls.
package typeface;

public class FileMapper {
    public static java.nio.ByteBuffer map(android.content.Context context, android.net.Uri uri) { return null; }
}
