/*
 * Holds the already-found views of the language screen so code can reach them as fields; it looks
 * nothing up itself.
 */
package common;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the language screen (activity_language): the done button, the list and the loading layout. */
public final class InsLanguageActivityBinding {
    public final RelativeLayout root;
    public final RelativeLayout doneButton;
    public final RecyclerView languageList;
    public final LinearLayout contentLayout;

    /**
     * Stores the four views exactly as given; the caller must pass them already inflated and
     * found, and nulls are not checked.
     */
    public InsLanguageActivityBinding(RelativeLayout root, RelativeLayout doneButton, RecyclerView languageList, LinearLayout contentLayout) {
        this.root = root;
        this.doneButton = doneButton;
        this.languageList = languageList;
        this.contentLayout = contentLayout;
    }
}
