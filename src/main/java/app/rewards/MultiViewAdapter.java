/*
 * Keeps one tap listener for a list with two row layouts. Each of the two ViewHolder types carries
 * a back-reference to this adapter, so click handlers can reach listener.
 */
package app.rewards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list of two row kinds whose rows report taps to listener (Secondary/PrimaryClickListener kind 0). */
public class MultiViewAdapter {
    /**
     * Typed as Object; the click listener classes cast it to the type they need.
     */
    public Object listener;

    public static class FirstViewHolder extends RecyclerView.ViewHolder {
        public MultiViewAdapter adapter;

        public FirstViewHolder(View view) {
            super(view);
        }
    }

    public static class SecondViewHolder extends RecyclerView.ViewHolder {
        public MultiViewAdapter adapter;

        public SecondViewHolder(View view) {
            super(view);
        }
    }
}
