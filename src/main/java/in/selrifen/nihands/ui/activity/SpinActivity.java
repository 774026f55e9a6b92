/*
 * Runs a lucky-wheel game. onCreate builds an eight-slice wheel from the texts and colours in
 * AppSettings.wheelTheme and gives it a random number of rounds. It points the shared ad manager's
 * listener at this activity and queues an initial request handled by MultiModeCallback. The spin
 * button goes to StartClickListener with the wheel, and the wheel's landing goes to
 * SpinWheelListener with the theme. requestSpin sends spinAmount and the static SpinsLeft count,
 * and SpinAndWebCallback handles the reply. startCountdown disables the button and sets spinning,
 * during which back presses are refused.
 */
package in.selrifen.nihands.ui.activity;

import layouts.SpinBinding;

import app.callbacks.SpinAdListener;

import app.rewards.StartClickListener;

import app.ui.callback.MultiModeCallback;
import app.ui.callback.SpinWheelListener;
import app.ui.callback.SpinAndWebCallback;
import app.ui.callback.SpinCountdownTimer;
import app.ui.callback.ClickHandler;

import app.work.constraints.BannerAds;

import app.util.Utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.SettingsResponse.WheelTheme;

import java.util.ArrayList;
import java.util.Random;

import security.DeviceChecks;

import rubikstudio.library.LuckyWheelView;

import views.ViewFinder;

import rubikstudio.library.model.LuckyItem;

import network.ServiceLocator;
import network.ApiService;

import util.AppSettings;

public class SpinActivity extends AppCompatActivity {

    public SpinBinding binding;
    public TextView walletText;
    public AlertDialog loadingDialog;
    /**
     * Filled once in onCreate in theme order 1 to 8; this list order is the slice order handed to
     * the wheel.
     */
    public final ArrayList<LuckyItem> wheelItems = new ArrayList<>();
    /**
     * Seconds for the lock-out; startCountdown turns them into milliseconds, and 0 gives a timer
     * of zero length.
     */
    public int countdownSeconds = 0;
    public boolean spinning=false;
    public SpinActivity activity;
    /**
     * Sent as the amount in requestSpin.
     */
    public int spinAmount;
    /**
     * Static, so it outlives the activity instance, and it is sent with both the initial request
     * and every spin claim.
     */
    public static int SpinsLeft;

    public static void startCountdown(SpinActivity activity) {
        activity.binding.spinButton.setEnabled(false);
        activity.binding.spinButton.setAlpha(0.7f);
        activity.spinning = true;
        // The long literal keeps the multiplication from overflowing int; 20 seconds becomes 20000
        // ms.
        new SpinCountdownTimer(activity, activity.countdownSeconds * 1000L).start();
    }

    public void requestSpin() {
        // The dialog is shown before the request is queued; this method does not dismiss it
        // itself.
        loadingDialog.show();

        ServiceLocator.getClient(this).create(ApiService.class)
                .Api(Utils.buildRequest("1", "", "", "", "", 8, spinAmount, App.preferences.getDeviceId(),SpinsLeft))
                .enqueue(new SpinAndWebCallback(this, 0));
    }

    /**
     * The View parameter matches the signature Android needs for an android:onClick handler, and
     * the call goes through the same spinning guard as the system back key.
     */
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (spinning) {
            Utils.showMessage(activity, "warning", getString(R.string.please_wait_until_complete));
        } else {
            App.interstitialAd.show(activity);
            super.onBackPressed();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_spin, null, false);
        RelativeLayout adContainer = (RelativeLayout) requireView(view, R.id.ad_container);
        // Like the other discarded lookups here, this only makes onCreate fail early when the view
        // is missing.
        requireView(view, R.id.anim_view);
        RelativeLayout back = (RelativeLayout) requireView(view, R.id.back);
        requireView(view, R.id.header_layout);
        requireView(view, R.id.spin_layout);
        requireView(view, R.id.luckyWheel);
        requireView(view, R.id.wallet_layout);
        AppCompatButton spinBtn = (AppCompatButton) requireView(view, R.id.spin_btn);
        requireView(view, R.id.wallet);
        TextView title = (TextView) requireView(view, R.id.title_text);
        requireView(view, R.id.toolbar_layout);
        RelativeLayout root = (RelativeLayout) view;
        binding = new SpinBinding(root, adContainer, back, spinBtn, title);
        setContentView(root);
        activity = this;

        binding.title.setText(AppSettings.gameTitle);
        binding.spinButton.setText(getString(R.string.spinner));

        BannerAds.load(activity, binding.adContainer);

        // The app-wide ad listener is replaced before load() is called, so events from this load
        // reach this activity.
        App.adManager.listener = new SpinAdListener(this, 5);
        loadingDialog = Utils.createLoadingDialog(activity);

        App.adManager.load();

        // findViewById works here because setContentView(root) has already run; otherwise it would
        // return null.
        walletText = findViewById(R.id.wallet);

        ServiceLocator.getClient(SpinActivity.this).create(ApiService.class)
                .Api(Utils.buildRequest("1", "", "", "", "", 4, 1, App.preferences.getDeviceId(),SpinsLeft))
                .enqueue(new MultiModeCallback(this, 1));

        if (DeviceChecks.isUnsafe()) {
            Utils.showSecurityAlert(activity);
        }

        LuckyWheelView wheel = findViewById(R.id.luckyWheel);
        View spinButton = findViewById(R.id.spin_btn);

        // The button starts enabled and fully opaque; only startCountdown dims and locks it.
        spinButton.setEnabled(true);
        spinButton.setAlpha(1f);

        WheelTheme theme = AppSettings.wheelTheme;

        LuckyItem item = new LuckyItem();
        item.topText = theme.getText1();
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse,
        // which would end onCreate. A "#RRGGBB" value such as "#FF5722" is accepted.
        item.color = Color.parseColor(theme.getColor1());
        wheelItems.add(item);

        item = new LuckyItem();
        item.topText = theme.getText2();
        item.color = Color.parseColor(theme.getColor2());
        wheelItems.add(item);

        item = new LuckyItem();
        item.topText = theme.getText3();
        item.color = Color.parseColor(theme.getColor3());
        wheelItems.add(item);

        item = new LuckyItem();
        item.topText = theme.getText4();
        item.color = Color.parseColor(theme.getColor4());
        wheelItems.add(item);

        item = new LuckyItem();
        item.topText = theme.getText5();
        item.color = Color.parseColor(theme.getColor5());
        wheelItems.add(item);

        item = new LuckyItem();
        item.topText = theme.getText6();
        item.color = Color.parseColor(theme.getColor6());
        wheelItems.add(item);

        item = new LuckyItem();
        item.topText = theme.getText7();
        item.color = Color.parseColor(theme.getColor7());
        wheelItems.add(item);

        item = new LuckyItem();
        item.topText = theme.getText8();
        item.color = Color.parseColor(theme.getColor8());
        wheelItems.add(item);

        // Called after all eight items are added, so the wheel is drawn with the full slice set.
        wheel.setData(wheelItems);
        // nextInt(10) returns 0 to 9, so the wheel turns between 15 and 24 rounds, chosen once per
        // screen.
        wheel.setRound(new Random().nextInt(10) + 15);
        spinButton.setOnClickListener(new StartClickListener(2,this,wheel));

        wheel.setLuckyRoundItemSelectedListener(new SpinWheelListener(this,theme));
        binding.back.setOnClickListener(new ClickHandler(activity,3));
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
