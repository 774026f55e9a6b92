/*
 * Binds ListItem rows into row_item_countries_new views, each showing a title, an optional
 * subtitle and a circular Glide-loaded icon. Views are looked up once per holder in
 * onCreateViewHolder, and binding only fills them.
 */
package app.rewards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiConfig;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ListItem;

import java.util.ArrayList;

public final class ItemListAdapter extends RecyclerView.Adapter {

    /**
     * No constructor sets items, inflater or activity; all three must be assigned before the list
     * is laid out.
     */
    public ArrayList<ListItem> items;
    public LayoutInflater inflater;
    public FragmentActivity activity;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_item_countries_new, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        holder.title = view.findViewById(R.id.countries);
        holder.subtitle = view.findViewById(R.id.subtitle);
        holder.icon = view.findViewById(R.id.country_flag);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder row = (ItemViewHolder) holder;
        row.title.setText(items.get(position).getTitle());
        // A failure reading or setting the subtitle is swallowed, so the row still shows its
        // title.
        try {
            row.subtitle.setText(items.get(position).getSubtitle());
        } catch (Exception ignored) {
        }

        String imageUrl = items.get(position).getImageUrl();

        // A null or empty URL loads nothing. URLs starting with http, https included, load as
        // given with no error drawable; anything else, such as img/a.png, becomes IMAGE_BASE_URL
        // followed by img/a.png, with icon_placeholder on failure.
        if (imageUrl != null) {
            try {
                if (imageUrl.isEmpty()) return;

                if (imageUrl.startsWith("http")) {

                    Glide.with(activity)
                            .load(imageUrl)
                            .into(row.icon);

                } else {
                    // Relative paths are resolved against the API's image base URL
                    Glide.with(activity)
                            .load(ApiConfig.IMAGE_BASE_URL + imageUrl)
                            .error(R.drawable.icon_placeholder)
                            .into(row.icon);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title, subtitle;
        public CircleImageView icon;

        public ItemViewHolder(View v) {
            super(v);
        }
    }
}
