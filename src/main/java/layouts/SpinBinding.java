/*
 * Holds the spin screen's views, all handed in at construction and fixed afterwards. The root, the
 * ad container and the back area are RelativeLayouts; a button and a title complete the set.
 */
package layouts;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/** Views of the spin screen (activity_spin). */
public final class SpinBinding {
    public final RelativeLayout root;
    public final RelativeLayout adContainer;
    public final RelativeLayout back;
    public final AppCompatButton spinButton;
    public final TextView title;

    /**
     * The constructor stores the views as given. It neither looks them up nor checks them for
     * null.
     */
    public SpinBinding(RelativeLayout root, RelativeLayout adContainer, RelativeLayout back, AppCompatButton spinButton, TextView title) {
        this.root = root;
        this.adContainer = adContainer;
        this.back = back;
        this.spinButton = spinButton;
        this.title = title;
    }
}
