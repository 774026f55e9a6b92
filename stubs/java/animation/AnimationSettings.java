// Stand-in for a renamed Lottie internal, the library settings (animation.AnimationSettings): only the members this project calls.
package animation;

public final class AnimationSettings {
    public static network.NetworkFetcher networkFetcher;

    public static network.NetworkCache networkCache(android.content.Context context) {
        return null;
    }
}
