/*
 * Builds the ad-offer dialog by reusing dialog_message and relabelling its title and its two
 * buttons. Use newInstance, because a dialog built directly has a null listener. Each button's
 * click handler receives this dialog and a fixed number.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.rewards.ActionClickListener;
import app.rewards.ClickDispatcher;

import in.selrifen.nihands.R;

/**
 * Asks whether to watch an ad for the bonus (argument "coin", optional). Watching calls
 * listener.onWatchAd(), closing calls listener.onClose(); both dismiss the dialog.
 */
public class CloseableDialog extends DialogFragment {

    public AdCloseListener listener;

    public static CloseableDialog newInstance(Bundle args, AdCloseListener listener) {
        CloseableDialog dialog = new CloseableDialog();
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.watch_ad_to_claim);
        TextView message = view.findViewById(R.id.message);
        // Missing arguments and a missing "coin" both hide the message line. For example, coin
        // "50" fills bonus_coins with "50".
        String coin = getArguments() == null ? null : getArguments().getString("coin");
        if (coin != null) {
            message.setText(getString(R.string.bonus_coins, coin));
        } else {
            message.setVisibility(View.GONE);
        }
        Button watch = view.findViewById(R.id.ok);
        watch.setText(R.string.watch_ad);
        // The ok button becomes "watch ad" and the action button becomes "close"; the handlers
        // receive 12 and 9 unchanged.
        watch.setOnClickListener(new ActionClickListener(this, 12));
        Button close = view.findViewById(R.id.action);
        close.setText(R.string.close);
        close.setOnClickListener(new ClickDispatcher(this, 9));
        return view;
    }
}
