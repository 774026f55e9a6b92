/*
 * Drives one rewarded ad at a time. load stores the ad and sets loaded, and show consumes it, so
 * each loaded ad is shown at most once. The reward flag, set through grantReward, decides at
 * dismissal whether the listener runs. premium is read from preferences only in the constructor.
 */
package helpers;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.callbacks2.CallbackAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;

/**
 * The rewarded ad the screens reach as App.adManager. A screen sets {@link #listener}, loads, and
 * shows once {@link #loaded}; when the user has earned the reward and closed the ad, the listener's
 * onDone runs. A premium user (preference "premium") gets the premium dialog instead of an ad.
 */
public class AdManager {

    /** Told when a rewarded ad has been watched to the end and closed. */
    public interface Callback {
        void onDone();
    }

    public static final String AD_UNIT_ID = "rewarded";

    public Callback listener;
    public boolean loaded;
    public boolean premium;
    public RewardedAd rewardedAd;
    public boolean rewarded;
    public final Context context;

    public AdManager(Context context) {
        this.context = context;
        // App.preferences must already exist; App.onCreate builds it before this manager.
        premium = App.preferences.sharedPreferences.getBoolean("premium", false);
    }

    public void load() {
        // Each call starts a new load; a failed load leaves loaded false, so show does nothing
        // until a later load succeeds.
        RewardedAd.load(context, AD_UNIT_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                loaded = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                rewardedAd = null;
                loaded = false;
            }
        });
    }

    public void show(Activity activity) {
        // Without a loaded ad the call returns silently and the listener is not told.
        if (!loaded) {
            return;
        }
        RewardedAd ad = rewardedAd;
        // The ad is taken before it is shown, so a second show call during playback returns at
        // once, and load must run again before another ad.
        loaded = false;
        rewardedAd = null;
        rewarded = false;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Closing the ad before the reward is earned ends without onDone. listener is read
                // at dismissal, so a listener set during playback is the one told.
                if (rewarded && listener != null) {
                    listener.onDone();
                }
            }
        });
        ad.show(activity, new CallbackAdapter(this, 0));
    }

    /** Called through CallbackAdapter when the user has earned the reward. */
    public void grantReward() {
        rewarded = true;
    }

    /** Tells a premium user that no ad is needed; OK goes on as a watched ad would. */
    public void showPremiumDialog(Activity activity) {
        new AlertDialog.Builder(activity).setTitle(R.string.premium).setMessage(R.string.premium_no_ads)
                .setCancelable(false)
                .setPositiveButton(R.string.okay1, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDone();
                    }
                }).show();
    }
}
