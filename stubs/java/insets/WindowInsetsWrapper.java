// Stand-in for a renamed androidx.core internal, the window insets wrapper (insets.WindowInsetsWrapper): only the members this project calls.
package insets;

public class WindowInsetsWrapper {
}
