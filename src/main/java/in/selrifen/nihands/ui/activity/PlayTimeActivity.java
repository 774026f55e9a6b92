/*
 * Plays a web page or video in a full-screen WebView, reports the play time to the server on
 * request, and shows the result in a dialog. onCreate binds the views and builds the
 * non-cancelable loading spinner and the reusable result dialog. It then reads url, type, time and
 * id from the launching intent and loads the page. The lifecycle callbacks pause, resume or cancel
 * adTimer together with the WebView. requestPlayTime uses loadingDialog, id and dialog, which
 * onCreate sets, so it must only run after onCreate has finished.
 */
package in.selrifen.nihands.ui.activity;

import bindings.SpinBinding;

import utils.VideoTimer;

import app.callbacks.PlayTimeAdListener;

import app.rewards.ClickDispatcher;
import app.rewards.PrimaryClickListener;

import app.ui.callback.CustomWebViewClient;
import app.ui.callback.LoggingWebChromeClient;

import helpers.SystemBarsHelper;

import databinding.DialogBinding;

import views.ViewFinder;

import app.progress.ProgressHelper;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ApiPayload;
import in.selrifen.nihands.callback.SettingsResponse.WheelTheme;

import java.util.Objects;

import network.ServiceLocator;
import network.ApiService;

import app.util.Utils;
import util.AppSettings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayTimeActivity extends AppCompatActivity {
    /**
     * Set in onCreate once every required view is found; onPause, onResume and onDestroy all reach
     * the WebView through it.
     */
    public SpinBinding binding;
    /**
     * Spinner shown from onCreate onward and while a play-time request is in flight; showing and
     * hiding both check isShowing, so repeated calls are harmless.
     */
    public ProgressHelper loadingDialog;
    /**
     * Result dialog built once in onCreate and reused by showResultDialog for both success and
     * failure.
     */
    public AlertDialog dialog;
    /**
     * Play timer whose running and paused flags decide which lifecycle callbacks pause, resume or
     * cancel it.
     */
    public VideoTimer adTimer;
    /**
     * Copied from the intent extras "type" and "id"; id must parse as an int when requestPlayTime
     * runs, or Integer.parseInt throws NumberFormatException.
     */
    public String type, id;

    public int time;
    public boolean isLoaded;
    /**
     * Views of the result dialog; showResultDialog fills in messageText and titleText and sets the
     * button's listener.
     */
    public DialogBinding dialogBinding;
    @Override
    public final void onBackPressed() {
        // Only a running timer gets the special exit: it is cancelled and flagged paused, the
        // WebView is torn down, the activity finishes, and then the interstitial is shown with
        // this activity. With no running timer, back behaves normally and no ad is shown.
        if (adTimer != null && adTimer.running) {
            CountDownTimer timer = adTimer.timer;
            if (timer != null) {
                timer.cancel();
            }
            adTimer.running = false;
            adTimer.paused = true;
            // Destroying the WebView here stops playback before the activity closes; onDestroy
            // destroys it again afterwards.
            binding.webView.destroy();
            super.onBackPressed();
            App.interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The timer is cancelled here even when it is only paused, so it cannot tick after the
        // activity is gone.
        if (adTimer != null) {
            CountDownTimer timer = adTimer.timer;
            if (timer != null) {
                timer.cancel();
            }
            adTimer.running = false;
            adTimer.paused = true;
        }
        binding.webView.destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only a running timer is paused, and onResume only resumes one flagged paused, so the two
        // calls pair up across a trip to the background.
        if (adTimer != null && adTimer.running) {
            adTimer.pause();
        }
        // The WebView is paused whatever the timer state, so the page's media and scripts stop
        // while the activity is hidden.
        binding.webView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adTimer != null && adTimer.paused) {
            adTimer.resume();
        }
        binding.webView.onResume();
    }

    public final void requestPlayTime(int time) {
        // The spinner may still be up from onCreate; checking first avoids showing it twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Sends the play time, the numeric id and the stored user id, with the string fields left
        // empty; the result arrives asynchronously in the callbacks below.
        ServiceLocator.getClient(this).create(ApiService.class).Api(Utils.buildRequest("", "", "", "", "", time, Integer.parseInt(id), App.preferences.getUserId(), 1)).enqueue(new Callback<ApiPayload>() {

            @Override
            public final void onResponse(Call<ApiPayload> apiCall, Response<ApiPayload> apiResponse) {
                hideLoading();

                // Only a successful HTTP response whose payload code is 201 counts as credited:
                // the new wallet balance is stored in preferences and the server's message is
                // shown as a success.
                if (apiResponse.isSuccessful() && apiResponse.body().getCode() == 201) {
                    App.preferences.put("wallet", apiResponse.body().getWallet());

                    if (type.equals("web")) {
                        int videoCategory = WeburlActivity.DEFAULT_FLAG;
                    } else if (type.equals("video")) {
                        WheelTheme theme = AppSettings.wheelTheme;
                    }

                    showResultDialog(PlayTimeActivity.this, apiResponse.body().getMessage(), true);

                } else {
                    // Any other response still shows the server's message (the error text when it
                    // has no body), but styled as a failure.
                    showResultDialog(PlayTimeActivity.this, apiResponse.body() == null ? getString(R.string.error) : apiResponse.body().getMessage(), false);
                }
            }

            @Override
            public final void onFailure(Call<ApiPayload> apiCall, Throwable t) {
                // A transport failure only removes the spinner; no result dialog is shown.
                hideLoading();
            }
        });
    }

    /**
     * Both request callbacks call this, so the spinner closes on every outcome.
     */
    public final void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which runs further down.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Bind the layout views, failing on the first one that is missing
        View view = getLayoutInflater().inflate(R.layout.activity_play_time, null, false);
        // missingId holds the ID being looked up, so the exception below can name the view that was
        // missing.
        int missingId = R.id.ad_container;
        RelativeLayout adContainer = ViewFinder.find(R.id.ad_container, view);
        if (adContainer != null) {
            missingId = R.id.type_layout;
            RelativeLayout typeLayout = ViewFinder.find(R.id.type_layout, view);
            if (typeLayout != null) {
                missingId = R.id.timer_text;
                TextView timerText = ViewFinder.find(R.id.timer_text, view);
                if (timerText != null) {
                    missingId = R.id.progress_bar;
                    // progress_bar is only checked for presence; it is not passed to SpinBinding.
                    if (ViewFinder.find(R.id.progress_bar, view) != null) {
                        missingId = R.id.web_view;
                        WebView playWebView = ViewFinder.find(R.id.web_view, view);
                        if (playWebView != null) {
                            RelativeLayout rootLayout = (RelativeLayout) view;
                            this.binding = new SpinBinding(rootLayout, adContainer, typeLayout, timerText, playWebView);
                            setContentView(rootLayout);

                            SystemBarsHelper.apply(this, binding.root);

                            this.loadingDialog = ProgressHelper.create(this);
                            this.loadingDialog.setStyle(ProgressHelper.ProgressStyle.SPIN_INDETERMINATE);
                            this.loadingDialog.setLabel(getString(R.string.wait));
                            // Not cancelable, so the user cannot dismiss the spinner while the
                            // page or a request is loading.
                            this.loadingDialog.dialog.setCancelable(false);
                            this.loadingDialog.dialog.setOnCancelListener(null);
                            this.loadingDialog.animateSpeed = 2;
                            this.loadingDialog.dimAmount = 0.8f;
                            this.loadingDialog.show();


                            this.dialogBinding = DialogBinding.inflate(getLayoutInflater());

                            dialog = new AlertDialog.Builder(this)
                                    .setView(dialogBinding.card)
                                    .create();
                            Window window = dialog.getWindow();
                            Objects.requireNonNull(window);
                            // A transparent window background leaves only the dialogBinding.card
                            // layout visible.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                            // Outside taps do not close the dialog, so the user leaves it through
                            // its button.
                            dialog.setCanceledOnTouchOutside(false);

                            // showResultDialog later replaces this listener with a
                            // PrimaryClickListener.
                            dialogBinding.button.setOnClickListener(new ClickDispatcher(this, 5));


                            // The listener is set before load, so whatever load reports goes to
                            // this activity.
                            App.adManager.listener = new PlayTimeAdListener(this, 4);
                            App.adManager.load();
                            String url = getIntent().getStringExtra("url");
                            type = getIntent().getStringExtra("type");
                            // Integer.parseInt throws NumberFormatException when "time" is missing
                            // or not a number, which ends onCreate before the page loads.
                            time = Integer.parseInt(getIntent().getStringExtra("time"));
                            id = getIntent().getStringExtra("id");

                            // This is the same view as binding.webView, looked up again after
                            // setContentView.
                            WebView webView = findViewById(R.id.web_view);
                            WebSettings webSettings = webView.getSettings();
                            webSettings.setJavaScriptEnabled(true); // Enable JavaScript
                            webSettings.setDomStorageEnabled(true); // Enable DOM Storage
                            webSettings.setLoadsImagesAutomatically(true);
                            webSettings.setGeolocationEnabled(true);
                            webSettings.setAllowFileAccess(false);
                            webSettings.setAllowContentAccess(false);
                            webSettings.setDatabaseEnabled(true);
                            // Compatibility mode lets an HTTPS page load some HTTP subresources.
                            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

                            // Set user agent (e.g., make it behave like Chrome mobile)
                            String userAgent = webSettings.getUserAgentString();
                            userAgent = userAgent + " Chrome/100.0 Mobile";
                            webSettings.setUserAgentString(userAgent);

                            CookieManager cookieManager = CookieManager.getInstance();
                            cookieManager.setAcceptCookie(true);
                            // Third-party cookie acceptance is set per WebView, so this WebView is
                            // passed in.
                            cookieManager.setAcceptThirdPartyCookies(webView, true);

                            webView.setWebChromeClient(new LoggingWebChromeClient());
                            webView.setWebViewClient(new CustomWebViewClient(this, webView));
                            webView.loadUrl(url);

                            // typeLayout is shown only for these two types; for any other type it
                            // keeps the visibility set in the layout.
                            if ("video".equals(type) || "web".equals(type)) {
                                binding.typeLayout.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and missingId then holds that view's ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static helper that works on the given activity's dialog. Setting the text after show still
     * updates what is on screen, because the views are live. success picks the congratulations
     * title in green, and failure picks oops in red.
     */
    public static void showResultDialog(PlayTimeActivity activity, String message, boolean success) {
        activity.dialog.show();
        activity.dialogBinding.messageText.setText(message);
        activity.dialogBinding.titleText.setText(success ? R.string.congratulations : R.string.oops);
        activity.dialogBinding.titleText
                .setTextColor(activity.getResources().getColor(success ? R.color.green : R.color.red));
        // Each call replaces the button listener, including the ClickDispatcher set in onCreate.
        activity.dialogBinding.button.setOnClickListener(new PrimaryClickListener(activity, 7));
    }

}
