/*
 * Lets subclasses report their row count through getCount() instead of getItemCount(), and limits
 * their holders to Holder or its subclasses.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter whose row count is getCount(). */
public abstract class BaseViewAdapter<H extends BaseViewAdapter.Holder> extends RecyclerView.Adapter<H> {

    public abstract int getCount();

    @Override
    public int getItemCount() {
        return getCount();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }
}
