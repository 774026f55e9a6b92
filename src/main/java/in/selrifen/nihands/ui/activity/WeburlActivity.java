/*
 * Shows a list of web tasks fetched from the server and opens a tapped task either in
 * PlayTimeActivity or in a Custom Tab with a countdown running. onCreate checks the layout, loads
 * an ad and calls fetchWebUrls; the response goes to a callback object that is given this
 * activity. onItemClick records the chosen item's id and position, and submitWebVisit sends that
 * id. Opening a tab sets isBrowserOpen so that later taps are ignored until onActivityResult with
 * request 100 clears it. On that return, timeLimitReached decides between showing an ad and
 * discarding the running timer.
 */
package in.selrifen.nihands.ui.activity;

import app.callbacks.DispatchRunnable;

import adapters.WeburlAdapter;

import bindings.ToolbarBinding;

import app.callbacks2.CallbackAdapter;

import app.ui.callback.ClickHandler;
import app.ui.callback.SpinAndWebCallback;
import listeners.WebUrlTimer;

import util.AppSettings;
import util.PreferenceStore;
import app.util.Utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import network.ApiService;
import network.ServiceLocator;

import bindings.WeburlBinding;


import helpers.AdManager;
import helpers.SystemBarsHelper;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.WebItem;

import interfaces.OnItemClickListener;

import java.util.ArrayList;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabColorSchemeParams;

import views.ViewFinder;

public class WeburlActivity extends AppCompatActivity implements OnItemClickListener {

    public WeburlBinding binding;
    public WeburlActivity activityContext;

    /**
     * The same list object is given to the adapter in onCreate, and onItemClick casts its entries
     * to WebItem by position.
     */
    public ArrayList items;
    public WeburlAdapter adapter;
    public AlertDialog loadingDialog;
    public CountDownTimer playTimer;

    /**
     * isBrowserOpen blocks onItemClick while a tab opened with request 100 is showing;
     * timeLimitReached is only read in this class and picks the branch in onActivityResult, which
     * sets isReturningFromTimer to match.
     */
    public boolean timeLimitReached, isReturningFromTimer, isBrowserOpen;
    public String selectedId;
    /**
     * selectedPosition is the index into items of the last handled tap; the timer length is read
     * through it.
     */
    public int selectedPosition, retryCount;
    public static final int DEFAULT_FLAG = 0;

    /**
     * The progress layout is hidden in both cases; a non-empty list shows the RecyclerView, and an
     * empty one shows the empty view's layout instead.
     */
    public static void updateLayoutVisibility(WeburlActivity activity, boolean hasItems) {
        if (hasItems) {
            activity.binding.progressLayout.setVisibility(View.GONE);
            activity.binding.recyclerView.setVisibility(View.VISIBLE);
            return;
        }
        activity.binding.progressLayout.setVisibility(View.GONE);
        activity.binding.emptyView.layout.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressLint("InflateParams")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Look up the required views; the last id tried names the missing one
        View root = getLayoutInflater().inflate(R.layout.activity_weburl, null, false);
        // missingId is moved forward before each lookup, so when a lookup returns null it still
        // names that view; for example, if list_view is absent the chain falls through with
        // missingId equal to list_view.
        int missingId = R.id.ad_container;
        RelativeLayout adContainer = ViewFinder.find(R.id.ad_container, root);
        if (adContainer != null) {
            missingId = R.id.back;
            RelativeLayout backLayout = ViewFinder.find(R.id.back, root);
            if (backLayout != null) {
                missingId = R.id.header_layout;
                if (ViewFinder.find(R.id.header_layout, root) != null) {
                    missingId = R.id.error_view;
                    View emptyRoot = ViewFinder.find(R.id.error_view, root);
                    if (emptyRoot != null) {
                        // The error_view subtree is wrapped in a ToolbarBinding and stored as the
                        // binding's empty view, whose layout updateLayoutVisibility shows.
                        ToolbarBinding emptyBinding = ToolbarBinding.bind(emptyRoot);
                        missingId = R.id.list_view;
                        RecyclerView recyclerView = ViewFinder.find(R.id.list_view, root);
                        if (recyclerView != null) {
                            missingId = R.id.loading_layout;
                            LinearLayout progressLayout = ViewFinder.find(R.id.loading_layout, root);
                            if (progressLayout != null) {
                                missingId = R.id.title_text;
                                TextView titleText = ViewFinder.find(R.id.title_text, root);
                                if (titleText != null) {
                                    // The cast requires the inflated root to be a RelativeLayout;
                                    // any other root type fails with ClassCastException rather
                                    // than the missing-view message.
                                    RelativeLayout rootLayout = (RelativeLayout) root;
                                    binding = new WeburlBinding(rootLayout, adContainer, backLayout, emptyBinding,
                                            recyclerView, progressLayout, titleText);
                                    setContentView(rootLayout);

                                    // activityContext is this same instance and serves as the
                                    // Context for the dialog, adapter and network client.
                                    activityContext = WeburlActivity.this;

                                    SystemBarsHelper.apply(this, binding.headerLayout);

                                    loadingDialog = Utils.createLoadingDialog(activityContext);

                                    AdManager adManager = App.adManager;
                                    // The ad manager is shared through App, so its listener is
                                    // replaced with one bound to this activity before load;
                                    // onItemClick and onActivityResult replace it the same way
                                    // before they load again.
                                    adManager.listener = new CallbackAdapter(this, 3);
                                    adManager.load();

                                    // The title comes from the static AppSettings.pageTitle, not
                                    // from the launching intent.
                                    binding.titleText.setText(AppSettings.pageTitle);

                                    items = new ArrayList<>();
                                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                    adapter = new WeburlAdapter(items, activityContext);
                                    binding.recyclerView.setAdapter(adapter);
                                    // Without this assignment, taps in the adapter would not reach
                                    // onItemClick.
                                    adapter.listener = this;

                                    // Offline, only a warning is shown; nothing in this class
                                    // requests the list again later.
                                    if (Utils.isNetworkAvailable(activityContext)) {
                                        fetchWebUrls();
                                    } else {
                                        Utils.showMessage(activityContext, "warning", getString(R.string.no_internet));
                                    }

                                    binding.backLayout.setOnClickListener(new ClickHandler(this, 5));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the exception names the first view that is missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void fetchWebUrls() {
        PreferenceStore prefs = App.preferences;
        ApiService apiService = ServiceLocator.getClient(activityContext).create(ApiService.class);
        // The request is built from five empty strings and the numbers 7, 2 and 1 around the
        // stored user id; the numbers are passed exactly as written, and the reply goes to
        // SpinAndWebCallback with this activity.
        apiService.ApiTask(Utils.buildRequest("", "", "", "", "", 7, 2, prefs.getUserId(), 1))
                .enqueue(new SpinAndWebCallback(this, 1));
    }

    @Override
    public final void onItemClick(int position, View view) {

        // While a tab is open every tap is dropped, so only one timer runs at a time from this
        // path.
        if (!isBrowserOpen) {

            // The id and position are stored before the branch, so both paths leave them set for
            // submitWebVisit.
            selectedId = ((WebItem) items.get(position)).getId();
            selectedPosition = position;

            // Type "0" opens PlayTimeActivity with url, time, coin, id and type "web"; any other
            // type string opens a Custom Tab. A null type throws here.
            if (((WebItem) items.get(position)).getType().equals("0")) {

                Intent intent = new Intent(activityContext, PlayTimeActivity.class);
                intent.putExtra("url", ((WebItem) items.get(position)).getUrl());
                intent.putExtra("time", ((WebItem) items.get(position)).getTime());
                intent.putExtra("coin", ((WebItem) items.get(position)).getPoint());
                intent.putExtra("id", ((WebItem) items.get(position)).getId());
                intent.putExtra("type", "web");
                startActivity(intent);

            } else {

                AdManager adManager = App.adManager;
                // An ad is loaded before the tab opens, so one can be ready when the user comes
                // back.
                adManager.listener = new CallbackAdapter(this, 3);
                adManager.load();

                isBrowserOpen = true;

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setUrlBarHidingEnabled(true);

                // OR-ing with 0xFF000000 forces full opacity; for example, 0x00336699 becomes
                // 0xFF336699.
                int color = getResources().getColor(R.color.colorAccent) | 0xFF000000;
                builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(color).build());

                CustomTabsIntent tabsIntent = builder.build();
                Uri uri = Uri.parse(((WebItem) items.get(position)).getUrl());
                tabsIntent.intent.setData(uri);

                // Request code 100 is the value onActivityResult checks before it clears
                // isBrowserOpen.
                startActivityForResult(tabsIntent.intent, 100);

                // The item's time is read as minutes: "3" gives 3 × 60000 = 180000 ms. Text that
                // is not a number throws NumberFormatException after the tab has already opened,
                // leaving isBrowserOpen true.
                playTimer = new WebUrlTimer(this, Integer.parseInt(((WebItem) items.get(selectedPosition)).getTime()) * 60000L).start();

            }

        }

    }

    /**
     * Taking a View lets this serve as a click handler, and it goes through onBackPressed so the
     * interstitial is shown.
     */
    public void back(View view) {
        onBackPressed();
    }

    public final void submitWebVisit() {
        // The loading dialog is shown before the call and is not dismissed in this method.
        loadingDialog.show();

        PreferenceStore prefs = App.preferences;
        ApiService apiService = ServiceLocator.getClient(this).create(ApiService.class);
        // selectedId must already be set by onItemClick and be numeric; parseInt throws on null or
        // on other text. The request code here is 9, and the reply goes to the bridge
        // CallbackAdapter.
        apiService.Api(Utils.buildRequest("", "", "", "", "", 9, Integer.parseInt(selectedId), prefs.getUserId(), 1))
                .enqueue(new app.bridge.CallbackAdapter(this, 3));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes pass straight to the superclass.
        if (requestCode == 100) {
            Log.e("WebUrlActivity : ", "onActivityResult: ");

            // This is cleared first, so taps work again on either branch.
            isBrowserOpen = false;
            if (timeLimitReached) {

                isReturningFromTimer = true;
                AdManager adManager = App.adManager;

                // A loaded ad is shown at once; otherwise the loading dialog covers a reload, and
                // a DispatchRunnable bound to this activity is posted on the root view to run 5000
                // ms later.
                if (adManager.loaded) adManager.show(activityContext);
                else {
                    loadingDialog.show();

                    adManager.listener = new CallbackAdapter(this, 3);
                    adManager.load();

                    binding.rootLayout.postDelayed(new DispatchRunnable(this, 16), 5000L);
                }

            } else {
                // Coming back before the limit discards the timer. playTimer was set when the tab
                // was opened with request 100, unless this activity has been made again since.
                if (playTimer != null) playTimer.cancel();
                // Clearing the reference lets the next tab assign a fresh timer.
                playTimer = null;

                isReturningFromTimer = false;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // The interstitial is shown on every back press, including those from back(View), before
        // the superclass closes the screen.
        App.interstitialAd.show(activityContext);
        super.onBackPressed();
    }

}
