/*
 * Binds a list of game entries into item_game rows, showing title, duration, subtitle, category
 * and an image. Each holder installs an ActionClickListener of type 0, which reaches back through
 * getAdapter to listener and reports the clicked position. The public fields must be set before
 * the RecyclerView uses the adapter: inflater when rows are created and items when counting or
 * binding.
 */
package app.rewards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.api.ApiConfig;
import app.fragments.GameListFragment;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.game.GameItem;

/**
 * Each element of items must be a GameItem, since binding casts every element.
 */
public final class ItemAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Raw list; every element must be a GameItem, and a null list makes getItemCount throw.
   */
  public ArrayList items;

  /**
   * Receiver of row clicks; ActionClickListener calls its onItemClick with the position and view.
   */
  public GameListFragment listener;
  public LayoutInflater inflater;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = this.inflater.inflate(
        R.layout.item_game, parent, false);
    return new ItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ItemViewHolder row = (ItemViewHolder) holder;
    row.titleText.setText(
        ((GameItem) this.items.get(position))
            .getTitle());
    // A duration of 15 is shown as "15 min".
    String duration =
        ((GameItem) this.items.get(position))
            .getDuration()
            + " min";
    row.durationText.setText(duration);
    String subtitle =
        ((GameItem) this.items.get(position))
            .getSubtitle();
    row.subtitleText.setText(subtitle);
    String category =
        ((GameItem) this.items.get(position))
            .getCategory();
    row.categoryText.setText(category);
    // Loads IMAGE_BASE_URL followed by the item's image path, and shows the placeholder drawable
    // until it arrives.
    com.bumptech.glide.Glide.with(row.itemView.getContext())
        .load(ApiConfig.IMAGE_BASE_URL
            + ((GameItem) this.items.get(position)).getImage())
        .placeholder(R.drawable.placeholder).into(row.imageView);
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public long getItemId(int position) {
    // Every position reports id 0, so ids do not tell rows apart.
    return 0L;
  }

  public final class ItemViewHolder
      extends RecyclerView.ViewHolder {

    public final TextView subtitleText;
    public final ImageView imageView;
    public final TextView categoryText;
    public final TextView durationText;
    public final TextView titleText;

    public ItemViewHolder(View itemView) {
      super(itemView);

      View child = itemView.findViewById(R.id.item_subtitle);
      this.subtitleText = (TextView) child;
      child = itemView.findViewById(R.id.item_image);
      this.imageView = (ImageView) child;
      child = itemView.findViewById(R.id.item_category);
      this.categoryText = (TextView) child;
      child = itemView.findViewById(R.id.item_duration);
      this.durationText = (TextView) child;
      child = itemView.findViewById(R.id.item_title);
      this.titleText = (TextView) child;
      // The listener keeps this holder and reads its position only when clicked.
      itemView.setOnClickListener(
          new ActionClickListener(this, 0)
      );
    }

    /** The adapter this holder belongs to, used by the click listener. */
    ItemAdapter getAdapter() {
      // Returns the enclosing adapter instance that created this holder.
      return ItemAdapter.this;
    }
  }
}
