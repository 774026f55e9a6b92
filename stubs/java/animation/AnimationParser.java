// Stand-in for a renamed Lottie internal, the composition parser (animation.AnimationParser): only the members this project calls.
package animation;

public final class AnimationParser {
    public static AnimationResult<AnimationData> fromZipStream(android.content.Context context, java.util.zip.ZipInputStream input, String cacheKey) {
        return null;
    }

    public static AnimationResult<AnimationData> fromJsonStream(java.io.InputStream input, String cacheKey) {
        return null;
    }
}
