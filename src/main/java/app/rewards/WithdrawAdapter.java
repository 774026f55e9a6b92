/*
 * Shows withdrawal entries in one of two row styles. The style is fixed for the whole list by the
 * viewType passed to the constructor, not chosen per position. Style 0 rows show the title, image,
 * amount and status of a WithdrawList.Item and get a SecondaryClickListener of kind 1. Style 1
 * rows are headers with a title and image and get a StartClickListener of type 0. Both holder
 * classes keep a reference to this adapter for their listeners.
 */
package app.rewards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.WithdrawList;
import in.selrifen.nihands.ui.activity.WithdrawActivity;

import java.util.ArrayList;

import app.api.ApiConfig;

public final class WithdrawAdapter extends RecyclerView.Adapter {

    public WithdrawActivity activity;
    public final  AppCompatActivity host;

    public final LayoutInflater inflater;
    public final ArrayList items;
    /**
     * This is chosen once for the whole list. The viewType that RecyclerView passes to
     * onCreateViewHolder is ignored in favor of this field.
     */
    public final int viewType;

    public WithdrawAdapter(AppCompatActivity host, ArrayList items, int viewType) {
        this.inflater = LayoutInflater.from(host);
        this.items = items;
        this.host = host;
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast according to this field, which matches what onCreateViewHolder built
        // from the same value.
        switch (this.viewType) {
            case 0:
                WithdrawItemHolder itemHolder = (WithdrawItemHolder) holder;
                itemHolder.name.setText(((WithdrawList.Item) items.get(position)).getTitle());
                // Image paths are always prefixed with ApiConfig.baseUrl, and the placeholder
                // shows while the image loads.
                Glide.with(itemHolder.itemView.getContext()).load(ApiConfig.baseUrl + ((WithdrawList.Item) items.get(position)).getImage()).placeholder(R.drawable.placeholder).into(itemHolder.avatar);
                itemHolder.amount.setText(((WithdrawList.Item) items.get(position)).getAmount());
                itemHolder.status.setText(((WithdrawList.Item) items.get(position)).getStatus());
                return;
            case 1:
                WithdrawHeaderHolder headerHolder = (WithdrawHeaderHolder) holder;
                headerHolder.title.setText(((WithdrawList.Item) items.get(position)).getTitle());
                Glide.with(headerHolder.itemView.getContext()).load(ApiConfig.baseUrl + ((WithdrawList.Item) items.get(position)).getImage()).placeholder(R.drawable.placeholder).into(headerHolder.avatar);
                return;
            default:
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.viewType) {
            case 0:
                return new WithdrawItemHolder(this.inflater.inflate(R.layout.withdraw_list_item, viewGroup, false));
            case 1:
                return new WithdrawHeaderHolder(this.inflater.inflate(R.layout.withdraw_list_header, viewGroup, false));
            default:
                // Only 0 and 1 are supported as the constructor's viewType.
                return null;
        }
    }

    /**
     * A header row. Tapping it opens WithdrawActivity for that entry through StartClickListener
     * type 0.
     */
    public final class WithdrawHeaderHolder extends RecyclerView.ViewHolder {
        // The enclosing adapter, read by the click listener
        public final WithdrawAdapter adapter = WithdrawAdapter.this;
        public final TextView title;
        public final CircleImageView avatar;

        public WithdrawHeaderHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.list_title);
            this.avatar = view.findViewById(R.id.list_thumb);
            // The holder is the target and the row view is the extra, matching the casts in
            // StartClickListener type 0.
            view.setOnClickListener(new StartClickListener(0, this, view));
        }
    }

    public final class WithdrawItemHolder extends RecyclerView.ViewHolder {
        // The enclosing adapter, read by SecondaryClickListener kind 1
        public final WithdrawAdapter adapter = WithdrawAdapter.this;
        public final TextView name;
        public final ImageView avatar;
        public final TextView status;
        public final TextView amount;

        public WithdrawItemHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.list_title);
            this.avatar = view.findViewById(R.id.list_thumb);
            this.status = view.findViewById(R.id.list_status);
            this.amount = view.findViewById(R.id.list_amount);
            // The holder is the target and kind 1 is the selector. The argument order is the
            // reverse of StartClickListener, which takes the type first.
            view.setOnClickListener(new SecondaryClickListener(this, 1));
        }
    }
}
