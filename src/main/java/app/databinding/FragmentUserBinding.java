package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import in.selrifen.nihands.R;

/** Views of the user page (fragment_user): the wallet and its refresh icon. */
public final class FragmentUserBinding {
    public final View root;
    public final TextView walletText;
    public final ImageView refreshIcon;

    private FragmentUserBinding(View root) {
        this.root = root;
        this.walletText = root.findViewById(R.id.coins_text);
        this.refreshIcon = root.findViewById(R.id.refresh_button);
    }

    public static FragmentUserBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentUserBinding(inflater.inflate(R.layout.fragment_user, parent, false));
    }
}
