// Stand-in for a renamed Lottie internal, a parse or fetch result (animation.AnimationResult): only the members this project calls.
package animation;

public class AnimationResult<T> {
    public T value;

    public AnimationResult(T value) {
        this.value = value;
    }

    public AnimationResult(Throwable exception) {
    }
}
