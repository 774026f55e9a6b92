/*
 * Shows web tasks as RecyclerView rows, with ad slots mixed in. getItemViewType reads each item's
 * adType. onCreateViewHolder builds a bare FrameLayout for nonzero types and a TaskHolder for
 * zero. onBindViewHolder fills and wires only the TaskHolder rows. HistoryFragment's VideoAdapter
 * reuses TaskHolder, so its bind takes plain strings instead of an item. The items list is kept as
 * passed in, so callers that change it must notify the adapter themselves.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.api.ApiConfig;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ContentItem;
import in.selrifen.nihands.callback.WebItem;
import in.selrifen.nihands.ui.activity.WeburlActivity;

import interfaces.OnItemClickListener;

import java.util.ArrayList;

/**
 * The web task rows: title, subtitle, minutes and image; a tap goes to listener with the row's position. A row whose
 * adType is set is a native ad slot: an empty, untappable container.
 */
public final class WeburlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every element must be a ContentItem, and every element whose adType is 0 must also be a
     * WebItem, or the casts below throw.
     */
    public final ArrayList items;
    public OnItemClickListener listener;

    public WeburlAdapter(ArrayList items, WeburlActivity activity) {
        this.items = items;
    }

    /**
     * adType doubles as the view type: 0 means a task row, and any other value, negatives
     * included, means an ad slot.
     */
    @Override
    public int getItemViewType(int position) {
        return ((ContentItem) items.get(position)).adType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 0) {
            // The slot spans the full width and its height wraps whatever is later placed in it;
            // nothing is bound here.
            FrameLayout slot = new FrameLayout(parent.getContext());
            slot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(slot) {
            };
        }
        return new TaskHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof TaskHolder)) {
            return;
        }
        WebItem item = (WebItem) items.get(position);
        ((TaskHolder) holder).bind(item.getTitle(), item.getSubtitle(), item.getTime(), item.getImageUrl());
        // The position is read again when the tap happens rather than at bind time. A row that has
        // moved reports where it is now, and a row already removed (NO_POSITION) reports nothing.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(holder.getAdapterPosition(), view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A task row (item_task), as the web tasks and the reward videos show it. */
    public static final class TaskHolder extends RecyclerView.ViewHolder {

        public TaskHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false));
        }

        /**
         * minutes is shown with " min" appended, so "5" becomes "5 min" and a null minutes shows
         * "null min".
         */
        public void bind(String title, String subtitle, String minutes, String image) {
            ((TextView) itemView.findViewById(R.id.item_title)).setText(title);
            ((TextView) itemView.findViewById(R.id.item_subtitle)).setText(subtitle);
            ((TextView) itemView.findViewById(R.id.item_duration)).setText(minutes + " min");
            if (image != null && !image.isEmpty()) {
                Glide.with(itemView).load(image.startsWith("http") ? image : ApiConfig.baseUrl + image)
                        .placeholder(R.drawable.placeholder).into((ImageView) itemView.findViewById(R.id.item_image));
            }
        }
    }
}
