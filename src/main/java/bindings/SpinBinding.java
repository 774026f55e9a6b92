/*
 * Holds the play time screen's views, passed in already found: the root, content and type layouts,
 * a timer text and the WebView.
 */
package bindings;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of the play time screen (activity_play_time). */
public final class SpinBinding {
    public final RelativeLayout root;
    public final RelativeLayout contentLayout;
    public final RelativeLayout typeLayout;
    public final TextView timerText;
    public final WebView webView;

    /**
     * The arguments are kept as given; the caller finds them.
     */
    public SpinBinding(RelativeLayout root, RelativeLayout contentLayout, RelativeLayout typeLayout, TextView timerText, WebView webView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.typeLayout = typeLayout;
        this.timerText = timerText;
        this.webView = webView;
    }
}
