/*
 * Shows menu entries as rows with a title and an icon, and gives each row a MenuClickListener of
 * type 0 that acts on the entry's type. Icons load through Glide, and relative paths get the API
 * base URL in front. The adapter's dialog field is written when a spin entry is tapped and read by
 * SpinCallback, so the adapter is the state shared between a tap and its network reply.
 */
package app.rewards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import in.selrifen.nihands.R;

import in.selrifen.nihands.callback.MenuList;

import java.util.List;

import app.api.ApiConfig;
import app.base.BaseViewAdapter;

public final class MenuAdapter extends BaseViewAdapter<MenuAdapter.MenuHolder> {

    public final FragmentActivity activity;
    public AlertDialog dialog;
    public final List<MenuList.Item> items;

    /**
     * The list passed in is kept as the same object, so later changes to it show after a notify
     * call.
     */
    public MenuAdapter(FragmentActivity activity, List items) {
        this.activity = activity;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MenuHolder holder = new MenuHolder(LayoutInflater.from(activity).inflate(R.layout.item_menu, parent, false));
        holder.view = holder.itemView;
        holder.icon = holder.itemView.findViewById(R.id.menu_icon);
        return holder;
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, int position) {
        MenuList.Item item = items.get(position);
        ((TextView) holder.view.findViewById(R.id.menu_title)).setText(item.getTitle());
        if (item.getImage() != null) {
            // An image starting with "http" is loaded as it is. Any other value, such as
            // "img/spin.png", becomes ApiConfig.baseUrl followed by that path. A null image skips
            // the load.
            Glide.with(activity).load(item.getImage().startsWith("http") ? item.getImage() : ApiConfig.baseUrl + item.getImage())
                    .placeholder(R.drawable.placeholder).into(holder.icon);
        }
        // The listener gets the adapter, the entry and the holder so it can reach the activity,
        // the dialog field and the row's context.
        holder.view.setOnClickListener(new MenuClickListener(this, item, holder, 0));
    }

    public static final class MenuHolder extends BaseViewAdapter.Holder {
        public View view;
        public ImageView icon;

        public MenuHolder(View view) {
            super(view);
        }
    }
}
