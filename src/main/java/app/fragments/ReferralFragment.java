/*
 * Shows the coin balance and lets the user ask the server to update it. updateWallet disables the
 * update button, swaps the spin image and enqueues the request. WalletUpdateCallback handles the
 * answer and gets this fragment, so it can reach binding and activity. The history and games
 * buttons are handed to the shared ClickDispatcher and ActionClickListener with their kind
 * numbers.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.rewards.ActionClickListener;
import app.rewards.ClickDispatcher;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;

import network.ApiService;
import network.ServiceLocator;

/**
 * The referral tab: the coins with their update button (answered by WalletUpdateCallback), the
 * refer history (ClickDispatcher kind 15) and the games (ActionClickListener kind 14).
 */
public class ReferralFragment extends Fragment {
    /**
     * Captured in onCreateView so updateWallet and the callback can use the activity without
     * calling requireActivity again.
     */
    public FragmentActivity activity;
    public Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = requireActivity();
        View view = inflater.inflate(R.layout.fragment_referral, container, false);
        binding = new Binding(view);
        String wallet = App.preferences.getString("wallet");
        // An empty stored wallet shows as "0" rather than a blank field.
        binding.coinText.setText(wallet.isEmpty() ? "0" : wallet);
        // Each tap goes through updateWallet, which turns the button off until the update cycle
        // ends.
        binding.button.setOnClickListener(v -> updateWallet());
        view.findViewById(R.id.history_button).setOnClickListener(new ClickDispatcher(this, 15));
        view.findViewById(R.id.games_button).setOnClickListener(new ActionClickListener(this, 14));
        return view;
    }

    // The button stays off until LifecycleTask kind 18 turns it back on, 5 s after the answer.
    private void updateWallet() {
        // Disabling before enqueueing stops a second tap from starting a parallel update request.
        binding.button.setEnabled(false);
        binding.spinImage.setImageResource(R.drawable.sliver_frame);
        // WalletUpdateCallback gets this fragment, so it can write to binding when the answer
        // comes.
        ServiceLocator.getClient(activity).create(ApiService.class).updateWallet().enqueue(new WalletUpdateCallback(this));
    }

    /**
     * Holds the three views that updateWallet and WalletUpdateCallback change.
     */
    public static final class Binding {
        public final TextView coinText;
        public final ImageView spinImage;
        public final View button;

        Binding(View root) {
            coinText = root.findViewById(R.id.coins_text);
            spinImage = root.findViewById(R.id.spin_image);
            button = root.findViewById(R.id.update_button);
        }
    }
}
