/*
 * Runs a scratch-card game. onCreate loads the banner and the shared ad manager, points the ad
 * listener at this activity, queues an initial request, and registers a reveal listener on the
 * ScratchView. The first scratch on a covered card draws a random amount between
 * ScratchConfig.minValue and maxValue and shows it. A full reveal opens a non-cancelable dialog
 * that carries that amount. proceed() sends the claim; on success it stores the returned wallet,
 * lowers the static chances count and calls startCountdown, which locks the button and sets
 * scratching. While scratching is true, back presses are refused.
 */
package in.selrifen.nihands.ui.activity;

import app.callbacks.ForwardingListener;

import app.rewards.ActionClickListener;
import app.rewards.ClickDispatcher;

import app.work.constraints.BannerAds;

import binding.ScratchBinding;

import coroutines.flow.ActivityCallbacks;

import app.ui.callback.ScratchCountdownTimer;
import app.ui.callback.ScratchAdCallback;
import app.dialog.CloseableDialog;
import androidx.fragment.app.DialogFragment;
import utils.ScratchConfig;

import util.AppSettings;
import app.util.Utils;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.anupkumarpanwar.scratchview.ScratchView;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ApiPayload;

import java.util.Random;

import security.DeviceChecks;

import network.ServiceLocator;
import network.ApiService;

import views.ViewFinder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScratchActivity extends AppCompatActivity {
    public ScratchBinding binding;
    public ScratchActivity activity;
    public TextView balanceText;
    /**
     * Drawn on the first scratch of each covered card, then put in the dialog bundle and sent as
     * the amount in proceed().
     */
    public int scratchAmount;
    /**
     * Set true by startCountdown; while it is true, onBackPressed only shows a warning.
     */
    public boolean scratching;
    /**
     * Seconds for the lock-out timer, turned into milliseconds in startCountdown; left at 0 it
     * gives a timer of zero length.
     */
    public int countdownSeconds = 0;
    public static final Random random = new Random();
    /**
     * Static, so the count outlives any single ScratchActivity instance in the process. It is sent
     * with every request and lowered by one on each successful claim.
     */
    public static int chances;
    public AlertDialog loadingDialog;
    public int todayScratch;

    /**
     * Static and given the activity explicitly, so callback classes that hold only the activity
     * can start the lock-out.
     */
    public static void startCountdown(ScratchActivity activity) {
        activity.binding.scratchButton.setEnabled(false);
        // The button is disabled and dimmed to 70% opacity, which marks it as locked until the
        // timer ends.
        activity.binding.scratchButton.setAlpha(0.7f);
        activity.scratching = true;
        // The 1000L literal makes the product long, so a large second count cannot overflow int;
        // for example, 45 gives 45000 ms.
        new ScratchCountdownTimer(activity, activity.countdownSeconds * 1000L).start();
    }

    public void proceed() {
        // Shown before the request is queued; both callback branches below dismiss it.
        loadingDialog.show();

        ServiceLocator.getClient(this).create(ApiService.class)
                .Api(Utils.buildRequest("3", "", "", "", "", 8, scratchAmount, App.preferences.getDeviceId(),chances))
                .enqueue(new Callback<ApiPayload>() {

                    @Override
                    public void onResponse(Call<ApiPayload> call, Response<ApiPayload> response) {
                        loadingDialog.dismiss();
                        // A claim counts only when the HTTP call succeeded, the body is present
                        // and its code is exactly 201. Retrofit leaves body() null for non-2xx
                        // replies, so those show the generic error string.
                        if (!response.isSuccessful() || response.body() == null || response.body().getCode() != 201) {
                            Utils.showMessage(activity, "warning", response.body() == null ? getString(R.string.error) : response.body().getMessage());
                            return;
                        }

                        ApiPayload body = response.body();
                        // The new wallet balance is stored before the success message is shown.
                        App.preferences.put("wallet", body.getWallet());

                        Utils.showMessage(activity, "success", body.getMessage());

                        // Lowered only while positive, so the count never goes below zero; 3
                        // becomes 2 and shows "2", while 0 stays 0 and is shown again.
                        if (chances > 0) {
                            chances--;
                            balanceText.setText("" +chances);
                        }else {
                            balanceText.setText("" +chances);
                        }

                        // The lock-out starts only after a successful claim; the failure path
                        // re-covers the card instead.
                        startCountdown(ScratchActivity.this);
                    }

                    @Override
                    public void onFailure(Call<ApiPayload> call, Throwable t) {
                        loadingDialog.dismiss();
                        Utils.showMessage(activity, "error", getString(R.string.error));
                        // After a network failure the card is covered again, so the player can
                        // scratch and claim once more.
                        handleError(ScratchActivity.this);
                    }
                });
    }

    // A claim that could not be sent: the card is covered again for another try.
    public static void handleError(ScratchActivity activity) {
        // Hiding resultLayout re-arms the reveal-percent listener, which draws a new amount only
        // while this layout is not visible.
        activity.binding.resultLayout.setVisibility(View.GONE);
        activity.binding.scratchView.mask();
    }

    @Override
    public void onBackPressed() {
        if (scratching) {
            // A back press during the countdown only warns; neither the ad nor the finish runs.
            Utils.showMessage(activity, "warning", getString(R.string.please_wait_until_complete));
        } else {
            App.interstitialAd.show(activity);
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_scratch, null, false);
        RelativeLayout adContainer = (RelativeLayout) requireView(view, R.id.ad_container);
        ScratchView scratchView = (ScratchView) requireView(view, R.id.scratch_view);
        RelativeLayout back = (RelativeLayout) requireView(view, R.id.back);
        TextView infoText = (TextView) requireView(view, R.id.info_text);
        requireView(view, R.id.card);
        requireView(view, R.id.header_layout);
        requireView(view, R.id.wallet_layout);
        LinearLayout cardLayout = (LinearLayout) requireView(view, R.id.card_layout);
        AppCompatButton spinBtn = (AppCompatButton) requireView(view, R.id.spin_btn);
        TextView wallet = (TextView) requireView(view, R.id.wallet);
        TextView title = (TextView) requireView(view, R.id.title_text);
        requireView(view, R.id.toolbar_layout);
        requireView(view, R.id.result_layout);
        RelativeLayout root = (RelativeLayout) view;
        binding = new ScratchBinding(root, adContainer, scratchView, back, infoText, cardLayout, spinBtn, wallet, title);
        setContentView(root);
        activity = this;

        // An empty gameTitle falls back to the scratch_card string.
        binding.title.setText(AppSettings.gameTitle.isEmpty() ? getString(R.string.scratch_card) : AppSettings.gameTitle);

        BannerAds.load(activity, binding.adContainer);

        // proceed() shows this dialog without a null check, so it must be created here before any
        // claim can be sent.
        loadingDialog = Utils.createLoadingDialog(activity);

        App.adManager.load();
        // adManager is app-wide, so this replaces whatever listener another screen set; ad events
        // then reach this activity.
        App.adManager.listener = new ForwardingListener(this, 3);

        // balanceText is the same TextView as binding.wallet, and proceed() writes the chances
        // count into it.
        balanceText = binding.wallet;

        ServiceLocator.getClient(this).create(ApiService.class)
                .Api(Utils.buildRequest("3", "", "", "", "", 4, 3, App.preferences.getDeviceId(),chances))
                .enqueue(new ActivityCallbacks(this, 6));

        // The security alert is shown, but setup carries on; onCreate does not return here.
        if (DeviceChecks.isUnsafe()) {
            Utils.showSecurityAlert(activity);
        }

        binding.scratchView.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealed(ScratchView scratchView) {
                // The card is open: the claim (proceed) goes through the ad offer.
                Bundle bundle = new Bundle();
                bundle.putString("coin", String.valueOf(scratchAmount));
                DialogFragment dialog = CloseableDialog.newInstance(bundle, new ScratchAdCallback(activity));
                // The dialog cannot be dismissed with back or an outside tap, so the player must
                // go through its own buttons.
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), "bonus_dialog");
            }

            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float revealPercent) {
                // The first scratch on a covered card draws its amount from the server's range.
                if (revealPercent > 0 && binding.resultLayout.getVisibility() != View.VISIBLE) {
                    // nextInt(max − min + 1) gives an inclusive range; with min 10 and max 50,
                    // nextInt(41) yields 10 to 50. If max is below min, Math.max clamps the bound
                    // to 1 and the amount is always min.
                    scratchAmount = ScratchConfig.minValue + random.nextInt(Math.max(ScratchConfig.maxValue - ScratchConfig.minValue, 0) + 1);
                    binding.infoText.setText(String.valueOf(scratchAmount));
                    binding.resultLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.scratchButton.setOnClickListener(new ClickDispatcher(ScratchActivity.this,7));
        binding.back.setOnClickListener(new ActionClickListener(ScratchActivity.this,10));
    }

    // Looks up a view the layout must contain and fails with its resource name when it is absent.
    private static View requireView(View root, int id) {
        View child = ViewFinder.find(id, root);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
