/*
 * Holds the scratch card screen's views, which the caller finds and passes in. A class with this
 * simple name also exists in bindings, for the redeem dialog, so imports must name the package.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.anupkumarpanwar.scratchview.ScratchView;

/** Views of the scratch card screen (activity_scratch). */
public final class ScratchBinding {
    public final RelativeLayout root;
    public final RelativeLayout adContainer;
    public final ScratchView scratchView;
    public final RelativeLayout back;
    public final TextView infoText;
    public final LinearLayout resultLayout;
    public final AppCompatButton scratchButton;
    public final TextView wallet;
    public final TextView title;

    /**
     * The fields take the arguments as given, with no lookups or checks, so a null argument stays
     * null.
     */
    public ScratchBinding(RelativeLayout root, RelativeLayout adContainer, ScratchView scratchView, RelativeLayout back, TextView infoText,
                          LinearLayout resultLayout, AppCompatButton scratchButton, TextView wallet, TextView title) {
        this.root = root;
        this.adContainer = adContainer;
        this.scratchView = scratchView;
        this.back = back;
        this.infoText = infoText;
        this.resultLayout = resultLayout;
        this.scratchButton = scratchButton;
        this.wallet = wallet;
        this.title = title;
    }
}
