// Stand-in for a renamed Lottie internal, the composition (animation.AnimationData): only the members this project calls.
package animation;

public class AnimationData {
}
