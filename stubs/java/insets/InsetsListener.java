// Stand-in for a renamed androidx.core internal, the window insets listener (insets.InsetsListener): only the members this project calls.
package insets;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(android.view.View view, WindowInsetsWrapper insets);
}
