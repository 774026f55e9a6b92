// Stand-in for the LuckyWheel widget's item model (rubikstudio.library.model.LuckyItem, JitPack only, not served): only
// the members this project calls.
package rubikstudio.library.model;

public class LuckyItem {
    /** The text drawn on the slice. */
    public String topText;
    /** The slice colour. */
    public int color;
}
