/*
 * A holder for the OnItemClickListener that list row taps are sent to. Its two ViewHolder types
 * keep a back-reference to the adapter, so click handlers built from a holder can reach listener.
 */
package app.rewards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import interfaces.OnItemClickListener;

/** A list whose rows report taps to listener (ClickDispatcher kind 1, PrimaryClickListener kind 1). */
public class ClickableListAdapter {
    /**
     * Set by the owner; the click dispatchers read it through a holder's adapter field.
     */
    public OnItemClickListener listener;

    public static class ClickableViewHolder extends RecyclerView.ViewHolder {
        /**
         * Back-reference filled after construction; a click handler reads listener through it.
         */
        public ClickableListAdapter adapter;

        public ClickableViewHolder(View view) {
            super(view);
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ClickableListAdapter adapter;

        public ItemHolder(View view) {
            super(view);
        }
    }
}
