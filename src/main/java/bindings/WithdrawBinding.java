/*
 * Holds the redeem options screen's views as handed in; nothing is looked up or checked here.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the redeem options screen (activity_withdraw). */
public final class WithdrawBinding {
    public final RelativeLayout headerLayout;
    public final RelativeLayout backLayout;
    /**
     * errorView wraps the error include; its root and errorText are set only when it was built by
     * ToolbarBinding.bind.
     */
    public final ToolbarBinding errorView;
    public final RecyclerView recyclerView;
    public final RecyclerView contentView;
    public final LinearLayout loadingView;
    public final TextView titleText;

    public WithdrawBinding(RelativeLayout root, RelativeLayout headerLayout, RelativeLayout backLayout, ToolbarBinding errorView,
                           RecyclerView recyclerView, LinearLayout loadingView, TextView titleText) {
        this.headerLayout = headerLayout;
        this.backLayout = backLayout;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        // contentView and recyclerView are the same object, so either name reaches the same list
        // and adapter.
        this.contentView = recyclerView;
        this.loadingView = loadingView;
        this.titleText = titleText;
    }
}
