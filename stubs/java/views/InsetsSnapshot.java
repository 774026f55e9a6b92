// Stand-in for a renamed androidx.core internal, the window insets (views.InsetsSnapshot): only the members this project calls.
package views;

public class InsetsSnapshot {
    public int getSystemWindowInsetTop() {
        return 0;
    }
}
