/*
 * Keeps the listener that list row taps go to, typed as Object, behind a ViewHolder that points
 * back to this adapter.
 */
package app.rewards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list whose rows report taps to clickListener (ActionClickListener kind 1). */
public class ListItemAdapter {
    /**
     * Typed as Object, so whoever reads it must cast it to the listener type it expects.
     */
    public Object clickListener;

    public static class ListHolder extends RecyclerView.ViewHolder {
        public ListItemAdapter adapter;

        public ListHolder(View view) {
            super(view);
        }

        /**
         * Gives click handlers built from a holder their way back to clickListener.
         */
        public ListItemAdapter getAdapter() {
            return adapter;
        }
    }
}
