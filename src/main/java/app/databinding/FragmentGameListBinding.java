/*
 * Holds the game list tab's views as fields. Every field is final and set once in the constructor.
 * The binding finds and inflates nothing itself, so the caller must pass views from the same
 * inflated layout.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the game list tab (fragment_game_list). */
public final class FragmentGameListBinding {
    public final RelativeLayout root;
    public final RelativeLayout actionLayout;
    public final RelativeLayout styleLayout;
    public final RecyclerView gameList;
    public final LinearLayout bottomLayout;

    public FragmentGameListBinding(RelativeLayout root, RelativeLayout actionLayout, RelativeLayout styleLayout, RelativeLayout middleLayout,
                                   RecyclerView gameList, LinearLayout bottomLayout) {
        this.root = root;
        this.actionLayout = actionLayout;
        this.styleLayout = styleLayout;
        this.gameList = gameList;
        this.bottomLayout = bottomLayout;
    }
}
