// Stand-in for the LuckyWheel widget's item model (rubikstudio.library.model.LuckyItem: topText, color), under the
// obfuscated name the code uses: only the members this project calls.
package y5;

public class LuckyItem {
    /** The text drawn on the slice. */
    public String a;
    /** The slice colour. */
    public int b;
}
