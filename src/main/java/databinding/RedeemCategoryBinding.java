/*
 * Holds the views of the redeem categories screen, passed in already found. The constructor only
 * stores them, and errorLayout is itself a ToolbarBinding of nested views.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ToolbarBinding;

/** Views of the redeem categories screen (activity_redeem_category). */
public final class RedeemCategoryBinding {
    public final RelativeLayout root;
    public final RelativeLayout actionLayout;
    public final ToolbarBinding errorLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView contentView;
    public final LinearLayout loadingView;

    public RedeemCategoryBinding(RelativeLayout root, RelativeLayout headerLayout, RelativeLayout actionLayout, ToolbarBinding errorLayout,
                                 RecyclerView recyclerView, LinearLayout loadingView) {
        this.root = root;
        this.actionLayout = actionLayout;
        this.errorLayout = errorLayout;
        this.recyclerView = recyclerView;
        // contentView is the same RecyclerView object as recyclerView, so changes made through
        // either field affect one view.
        this.contentView = recyclerView;
        this.loadingView = loadingView;
    }
}
