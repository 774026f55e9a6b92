/*
 * Holds the web tasks screen's views, passed in by a caller that found them: the header and back
 * layouts, an empty view, the list, a progress layout and the title.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the web tasks screen (activity_weburl). */
public final class WeburlBinding {
    public final RelativeLayout rootLayout;
    public final RelativeLayout headerLayout;
    public final RelativeLayout backLayout;
    /**
     * emptyView is a ToolbarBinding in its view role, reached through its root and errorText.
     */
    public final ToolbarBinding emptyView;
    public final RecyclerView recyclerView;
    public final LinearLayout progressLayout;
    public final TextView titleText;

    public WeburlBinding(RelativeLayout rootLayout, RelativeLayout headerLayout, RelativeLayout backLayout, ToolbarBinding emptyView,
                         RecyclerView recyclerView, LinearLayout progressLayout, TextView titleText) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.backLayout = backLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.progressLayout = progressLayout;
        this.titleText = titleText;
    }
}
