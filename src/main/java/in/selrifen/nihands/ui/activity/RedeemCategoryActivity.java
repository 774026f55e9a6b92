/*
 * Lists redeem categories in a RecyclerView that is fed by one server request made when the
 * activity is created. onCreate binds the required views and attaches a WithdrawAdapter over the
 * categories list. It then sends the request with a MultiModeCallback, or, when offline, shows a
 * no-internet warning and leaves the list empty. Every back press shows the interstitial ad before
 * the default back handling.
 */
package in.selrifen.nihands.ui.activity;

import app.rewards.WithdrawAdapter;
import app.rewards.ActionClickListener;

import app.ui.callback.MultiModeCallback;

import helpers.SystemBarsHelper;

import databinding.RedeemCategoryBinding;

import bindings.ToolbarBinding;

import views.ViewFinder;

import network.ServiceLocator;
import network.ApiService;

import app.util.Utils;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;

import java.util.ArrayList;

public class RedeemCategoryActivity extends AppCompatActivity {
    /**
     * Created empty in onCreate and handed to the adapter.
     */
    public ArrayList categories;
    public RedeemCategoryBinding binding;
    /**
     * Self-reference assigned in onCreate once the views bind; onBackPressed, the adapter and the
     * offline message use it as the activity.
     */
    public RedeemCategoryActivity activity;
    public WithdrawAdapter adapter;

    @Override
    public final void onBackPressed() {

        // App.interstitialAd is given the activity before the default back handling runs.
        App.interstitialAd.show(activity);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout views, failing on the first one that is missing
        View view = getLayoutInflater().inflate(R.layout.activity_redeem_category, null, false);
        // missingId holds the ID being looked up, so the exception below can name the view that was
        // missing.
        int missingId = R.id.ad_container;
        RelativeLayout adContainer = ViewFinder.find(R.id.ad_container, view);
        if (adContainer != null) {
            missingId = R.id.back;
            RelativeLayout backLayout = ViewFinder.find(R.id.back, view);
            if (backLayout != null) {
                missingId = R.id.header_layout;
                // header_layout and title_text are only checked for presence and are not stored in
                // the binding.
                if (ViewFinder.find(R.id.header_layout, view) != null) {
                    missingId = R.id.error_view;
                    // The error_view lookup is wrapped as a ToolbarBinding and passed into
                    // RedeemCategoryBinding.
                    View toolbarView = ViewFinder.find(R.id.error_view, view);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        missingId = R.id.recycler_view;
                        RecyclerView recyclerView = ViewFinder.find(R.id.recycler_view, view);
                        if (recyclerView != null) {
                            missingId = R.id.loading_layout;
                            LinearLayout listLayout = ViewFinder.find(R.id.loading_layout, view);
                            if (listLayout != null) {
                                missingId = R.id.title_text;
                                if (ViewFinder.find(R.id.title_text, view) != null) {
                                    RelativeLayout rootLayout = (RelativeLayout) view;
                                    this.binding = new RedeemCategoryBinding(rootLayout, adContainer, backLayout, toolbarBinding, recyclerView, listLayout);
                                    setContentView(rootLayout);

                                    this.activity = this;
                                    SystemBarsHelper.apply(this, binding.root);

                                    this.categories = new ArrayList<>();
                                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                    // The adapter receives the same list object that categories
                                    // holds.
                                    this.adapter = new WithdrawAdapter(activity, categories, 1);
                                    binding.recyclerView.setAdapter(adapter);

                                    // Without a network no request is made, and since only
                                    // onCreate sends it, the list stays empty for the life of this
                                    // activity.
                                    if (Utils.isNetworkAvailable(this)) {
                                        // The response is handled by a MultiModeCallback built
                                        // with this activity and 0.
                                        ServiceLocator.getClient(this).create(ApiService.class).getRedeemCat().enqueue(new MultiModeCallback(this, 0));
                                    } else {
                                        Utils.showMessage(activity, "warning", getString(R.string.no_internet));
                                    }

                                    // The click handler is attached whether or not the request was
                                    // sent.
                                    binding.actionLayout.setOnClickListener(new ActionClickListener(this, 9));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and missingId then holds that view's ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
