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
import app.util.Constants;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.selrifen.nihands.App;

import java.util.ArrayList;

/**
 * Lists redeem categories from the server in a RecyclerView backed by WithdrawAdapter.
 */
public class RedeemCategoryActivity extends AppCompatActivity {
    public ArrayList categories;
    public RedeemCategoryBinding binding;
    public RedeemCategoryActivity activity;
    public WithdrawAdapter adapter;
    public static final int DEFAULT_VALUE = 0;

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
        View view = getLayoutInflater().inflate(2131492908, null, false);
        // i holds the ID being looked up, so the exception below can name the view that was
        // missing.
        int i = 2131296257;
        RelativeLayout layout = (RelativeLayout) ViewFinder.find(2131296257, view);
        if (layout != null) {
            i = 2131296401;
            RelativeLayout layout1 = (RelativeLayout) ViewFinder.find(2131296401, view);
            if (layout1 != null) {
                i = 2131296697;
                // These views are only checked for presence and are not kept in the binding.
                if ((RelativeLayout) ViewFinder.find(2131296697, view) != null) {
                    i = 2131296839;
                    View toolbarView = ViewFinder.find(2131296839, view);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        i = 2131296912;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131296912, view);
                        if (recyclerView != null) {
                            i = 2131296985;
                            LinearLayout listLayout = (LinearLayout) ViewFinder.find(2131296985, view);
                            if (listLayout != null) {
                                i = 2131297087;
                                if ((TextView) ViewFinder.find(2131297087, view) != null) {
                                    RelativeLayout rootLayout = (RelativeLayout) view;
                                    this.binding = new RedeemCategoryBinding(rootLayout, layout, layout1, toolbarBinding, recyclerView, listLayout);
                                    setContentView(rootLayout);

                                    this.activity = this;
                                    SystemBarsHelper.apply(this, binding.root);

                                    // The adapter is given this list, which starts empty, so the
                                    // screen shows no rows at first.
                                    this.categories = new ArrayList<>();
                                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                    this.adapter = new WithdrawAdapter(activity, categories, 1);
                                    binding.recyclerView.setAdapter(adapter);

                                    // When offline, no request is made and only a warning is
                                    // shown, so the list stays empty.
                                    if (Utils.isNetworkAvailable(this)) {
                                        ServiceLocator.getClient(this).create(ApiService.class).getRedeemCat().enqueue(new MultiModeCallback(this, 0));
                                    } else {
                                        String defaultText = Constants.DEFAULT_TEXT;
                                        Utils.showMessage(activity, "warning", getString(2131886377));
                                    }

                                    // The action listener is attached whether or not the request
                                    // was sent.
                                    binding.actionLayout.setOnClickListener(new ActionClickListener(this, 9));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and i then holds that view's ID.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
