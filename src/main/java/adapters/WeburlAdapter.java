package adapters;

import android.view.LayoutInflater;
import android.view.View;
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
    public final ArrayList items;
    public final WeburlActivity activity;
    public OnItemClickListener listener;

    public WeburlAdapter(ArrayList items, WeburlActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return ((ContentItem) items.get(position)).adType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 0) {
            FrameLayout slot = new FrameLayout(parent.getContext());
            slot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(slot) {
            };
        }
        return new WebHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof WebHolder)) {
            return;
        }
        WebHolder row = (WebHolder) holder;
        WebItem item = (WebItem) items.get(position);
        row.titleText.setText(item.getTitle());
        row.subtitleText.setText(item.getSubtitle());
        row.timeText.setText(item.getTime() + " min");
        String image = item.getImageUrl();
        if (image != null && !image.isEmpty()) {
            Glide.with(activity).load(image.startsWith("http") ? image : ApiConfig.baseUrl + image)
                    .placeholder(R.drawable.placeholder).into(row.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class WebHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final TextView titleText;
        public final TextView subtitleText;
        public final TextView timeText;

        public WebHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
            titleText = itemView.findViewById(R.id.item_title);
            subtitleText = itemView.findViewById(R.id.item_subtitle);
            timeText = itemView.findViewById(R.id.item_duration);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(getAdapterPosition(), view);
            }
        }
    }
}
