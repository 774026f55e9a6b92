// Stand-in for a renamed Lottie internal, the composition cache (cache.AnimationCache): only the members this project calls.
package cache;

public class AnimationCache {
    public static final AnimationCache instance = new AnimationCache();

    public final java.util.Map<String, animation.AnimationData> entries = new java.util.HashMap<>();
}
