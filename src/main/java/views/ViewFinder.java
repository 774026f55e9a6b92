/*
 * A static wrapper around findViewById whose return type is taken from the caller's target. A
 * mismatched view type therefore fails at the caller's assignment with ClassCastException.
 */
package views;

import android.view.View;

/** Looks a child view up by id; null when the layout has none. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T find(int id, View root) {
        return root.findViewById(id);
    }
}
