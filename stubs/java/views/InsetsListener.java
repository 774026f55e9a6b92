// Stand-in for a renamed androidx.core internal, the window insets listener (views.InsetsListener): only the members this project calls.
package views;

public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(android.view.View view, InsetsSnapshot insets);
}
