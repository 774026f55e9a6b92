/*
 * Shows the wallet balance, a redeem button and the user's withdraw history. onCreateView inflates
 * the layout once and wires the button. onResume then reads the balance from preferences and asks
 * the server for the history each time the page resumes. The callback rebuilds the history rows by
 * hand in a LinearLayout. Because the history fetch runs from onResume, the view and historyList
 * fields must already be set by onCreateView.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.rewards.ClickDispatcher;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.WithdrawHistoryResponse;
import in.selrifen.nihands.callback.WithdrawList;

import network.ApiService;
import network.ServiceLocator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The redeem entry: the wallet and the button that opens the redeem categories (ClickDispatcher
 * kind 10), then the user's withdraw history.
 */
public class RedeemFragment extends Fragment {
    /**
     * Kept as a field because onResume, not onCreateView, fills the wallet text.
     */
    public View view;
    /**
     * A plain LinearLayout whose rows are inflated and added one per history item.
     */
    public LinearLayout historyList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_redeem, container, false);
        historyList = view.findViewById(R.id.history_list);
        view.findViewById(R.id.redeem_button).setOnClickListener(new ClickDispatcher(this, 10));
        return view;
    }

    /** The wallet and the history are read again whenever the tab shows (a redeem changes both). */
    @Override
    public void onResume() {
        super.onResume();
        ((TextView) view.findViewById(R.id.wallet_text)).setText(App.preferences.getString("wallet"));
        ServiceLocator.getClient(requireActivity()).create(ApiService.class).getRedeemHistory().enqueue(new Callback<WithdrawHistoryResponse>() {
            @Override
            public void onResponse(Call<WithdrawHistoryResponse> call, Response<WithdrawHistoryResponse> response) {
                // The callback can arrive after the fragment has left its activity, and the rows
                // below use the fragment's inflater, so nothing is drawn unless the fragment is
                // still added and the answer has data.
                if (!isAdded() || !response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                    return;
                }
                // The old rows are removed first, so each resume shows one copy of the history
                // rather than adding to the last one.
                historyList.removeAllViews();
                // An empty data list leaves the history blank after the clear.
                for (WithdrawList.Item item : response.body().getData()) {
                    // Inflated with attachToRoot false so the parent's layout params apply, then
                    // added explicitly below.
                    View row = getLayoutInflater().inflate(R.layout.redeem_history_item, historyList, false);
                    ((TextView) row.findViewById(R.id.list_title)).setText(item.getTitle());
                    ((TextView) row.findViewById(R.id.list_date)).setText(item.getDescription());
                    ((TextView) row.findViewById(R.id.list_amount)).setText(item.getAmount());
                    ((TextView) row.findViewById(R.id.list_status)).setText(item.getStatus());
                    historyList.addView(row);
                }
            }

            // A failed request leaves the rows from the previous load in place.
            @Override
            public void onFailure(Call<WithdrawHistoryResponse> call, Throwable t) {
            }
        });
    }
}
