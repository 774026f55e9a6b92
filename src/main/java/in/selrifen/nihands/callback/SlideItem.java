/*
 * Immutable intro-slide data, set once in the constructor.
 */
package in.selrifen.nihands.callback;

/** One intro slide: its Lottie animation, title and description. */
public class SlideItem {
    /**
     * An int id of the animation, not the animation itself.
     */
    public final int animation;
    public final String title;
    public final String description;

    public SlideItem(int animation, String title, String description) {
        this.animation = animation;
        this.title = title;
        this.description = description;
    }
}
