package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.rewards.ClickDispatcher;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;

/**
 * The redeem entry: the wallet and the button that opens the redeem categories (ClickDispatcher
 * kind 10).
 */
public class RedeemFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redeem, container, false);
        ((TextView) view.findViewById(R.id.wallet_text)).setText(App.preferences.getString("wallet"));
        view.findViewById(R.id.redeem_button).setOnClickListener(new ClickDispatcher(this, 10));
        return view;
    }
}
