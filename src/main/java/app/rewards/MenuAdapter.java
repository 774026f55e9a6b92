package app.rewards;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import in.selrifen.nihands.callback.MenuList;

import java.util.List;

import app.base.BaseViewAdapter;

/**
 * The list is kept by reference. dialog is replaced by MenuClickListener on each spin tap and read
 * by SpinCallback.
 */
public final class MenuAdapter extends BaseViewAdapter<MenuAdapter.MenuHolder> {

    public final FragmentActivity activity;
    public AlertDialog dialog;
    public final List<MenuList.Item> items;

    public MenuAdapter(FragmentActivity activity2, List arrayList) {
        this.activity = activity2;
        this.items = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    /**
     * view and icon are not set by the constructor. MenuClickListener reads view for its context.
     */
    public static final class MenuHolder extends BaseViewAdapter.Holder {
        public View view;
        public ImageView icon;

        public MenuHolder(View view) {
            super(view);
        }
    }
}
