/*
 * Shows the referral history screen. The layout is inflated and checked for its required views,
 * and those views are wrapped in a ReferHistoryBinding. A RecyclerView adapter is wired to a list
 * that starts empty. A request for the referral list, keyed by the stored "referid" preference, is
 * then queued, and its reply goes to an ActivityCallbacks instance that holds this activity. A
 * banner ad fills the ad container, and leaving the screen shows the shared interstitial ad first.
 */
package in.selrifen.nihands.ui.activity;

import app.rewards.ReferHistoryAdapter;
import app.rewards.SecondaryClickListener;

import app.work.constraints.BannerAds;

import bindings.ToolbarBinding;

import coroutines.flow.ActivityCallbacks;

import network.ApiService;
import network.ServiceLocator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;

import java.util.ArrayList;

import views.ViewFinder;

import binding.ReferHistoryBinding;

public class ReferHistoryActivity extends AppCompatActivity {
    public ReferHistoryBinding binding;
    public ReferHistoryActivity activity;
    /**
     * The adapter is given this same list object, so anything added to it later appears through
     * the adapter without being handed over again.
     */
    public ArrayList referList;
    public ReferHistoryAdapter adapter;
    @Override
    public void onBackPressed() {
        // The interstitial is shown before super.onBackPressed() finishes the screen; activity is
        // only set in onCreate, so this relies on onCreate having run.
        App.interstitialAd.show(activity);
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent, and the root is cast to RelativeLayout further
        // down, so the layout's top element must be a RelativeLayout or onCreate throws
        // ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_refer_history, null, false);
        RelativeLayout adContainer = (RelativeLayout) requireView(view, R.id.ad_container);
        RelativeLayout back = (RelativeLayout) requireView(view, R.id.back);
        CardView card = (CardView) requireView(view, R.id.card);
        // The result is dropped; the call only makes onCreate fail early if header_layout is
        // missing.
        requireView(view, R.id.header_layout);
        ToolbarBinding toolbar = ToolbarBinding.bind(requireView(view, R.id.error_view));
        RecyclerView recyclerView = (RecyclerView) requireView(view, R.id.recycler_view);
        LinearLayout listLayout = (LinearLayout) requireView(view, R.id.loading_layout);
        TextView infoText = (TextView) requireView(view, R.id.total_refer);
        TextView title = (TextView) requireView(view, R.id.title_text);
        TextView detailText = (TextView) requireView(view, R.id.total_earning);
        requireView(view, R.id.empty_text);
        requireView(view, R.id.history_header);
        RelativeLayout root = (RelativeLayout) view;
        // The binding is built before setContentView, so every view it holds has already passed
        // requireView.
        binding = new ReferHistoryBinding(root, adContainer, back, card, toolbar, recyclerView, listLayout,
                infoText, title, detailText);
        setContentView(root);
        // The activity is assigned before the adapter, callback and click listener below are given
        // it.
        activity = this;

        BannerAds.load(this, binding.adContainer);

        binding.title.setText(getString(R.string.refer_history));

        // The list starts empty, so the RecyclerView shows no rows until the queued request's
        // callback fills it.
        referList = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ReferHistoryAdapter();
        adapter.inflater = LayoutInflater.from(activity);
        adapter.items = referList;
        adapter.activity = activity;

        binding.recyclerView.setAdapter(adapter);

        // The call is asynchronous; onCreate returns at once, and the reply is handled on the
        // callback.
        ServiceLocator.getClient(activity).create(ApiService.class).getReferList(App.preferences.getString("referid"))
                .enqueue(new ActivityCallbacks(this, 5));

        binding.back.setOnClickListener(new SecondaryClickListener(ReferHistoryActivity.this,7));
    }

    // Looks up a view the layout must contain and fails with its resource name when it is absent.
    private static View requireView(View root, int id) {
        View child = ViewFinder.find(id, root);
        if (child == null) {
            // getResourceName gives the "package:id/entry" form, so the message names the exact
            // missing id, for example "…:id/card".
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
