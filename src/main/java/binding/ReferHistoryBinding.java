/*
 * Gathers the refer history screen's views from the caller, which finds them; this class looks
 * nothing up.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ToolbarBinding;

/** Views of the refer history screen (activity_refer_history). */
public final class ReferHistoryBinding {
    public final RelativeLayout adContainer;
    public final RelativeLayout back;
    public final CardView contentCard;
    public final ToolbarBinding errorView;
    public final RecyclerView recyclerView;
    public final RecyclerView historyList;
    public final LinearLayout loadingView;
    public final TextView totalReferText;
    public final TextView title;
    public final TextView totalEarningText;

    /**
     * Each argument is stored as given, with no null checks, so whoever builds this must already
     * have found every view.
     */
    public ReferHistoryBinding(RelativeLayout root, RelativeLayout adContainer, RelativeLayout back, CardView contentCard,
                               ToolbarBinding errorView, RecyclerView recyclerView, LinearLayout loadingView,
                               TextView totalReferText, TextView title, TextView totalEarningText) {
        this.adContainer = adContainer;
        this.back = back;
        this.contentCard = contentCard;
        // errorView wraps the error include in ToolbarBinding's view role, whose root and text are
        // set only when it is built by bind.
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        // historyList is the same RecyclerView as recyclerView, so an adapter or visibility set
        // through either one applies to both.
        this.historyList = recyclerView;
        this.loadingView = loadingView;
        this.totalReferText = totalReferText;
        this.title = title;
        this.totalEarningText = totalEarningText;
    }
}
