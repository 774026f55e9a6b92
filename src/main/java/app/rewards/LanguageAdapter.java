/*
 * RecyclerView adapter for the language list. Each row shows a LanguageItem's name. A tap reports
 * the row's current adapter position and the view to onItemClickListener, which the owner must set
 * before the first tap.
 */
package app.rewards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.LanguageItem;

import java.util.ArrayList;

import interfaces.OnItemClickListener;

/** The language rows; a tap goes to onItemClickListener with the row's position. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    /**
     * Stored for the owner; nothing in this adapter reads it.
     */
    public final int type;
    public final Context context;
    /**
     * A raw list; onBindViewHolder casts each element to LanguageItem, so any other element type
     * fails with ClassCastException when bound.
     */
    public final ArrayList items;
    /**
     * Read at tap time, not at bind time, so it may be set after the adapter is attached but
     * before the user taps.
     */
    public OnItemClickListener onItemClickListener;

    public LanguageAdapter(int type, Context context, ArrayList items) {
        this.type = type;
        this.context = context;
        this.items = items;
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        holder.name.setText(((LanguageItem) items.get(position)).getName());
        // getAdapterPosition is read at tap time, so a row that has since moved reports its new
        // position; a row already removed reports RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class LanguageHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public LanguageHolder(View view) {
            super(view);
            name = view.findViewById(R.id.language_name);
        }
    }
}
