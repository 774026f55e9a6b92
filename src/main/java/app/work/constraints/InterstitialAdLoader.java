/*
 * Each show call builds a fresh ad and a fresh dialog, and the loader hands itself to
 * WorkConstraintController so the dialog can be reached later. retryCount is static, so every
 * loader shares it.
 */
package app.work.constraints;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.util.Utils;

import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;

/**
 * The LevelPlay interstitial: a loading dialog shows while it loads, then WorkConstraintController
 * (its listener) dismisses the dialog and shows the ad.
 */
public class InterstitialAdLoader {

    public static final String AD_UNIT_ID = "interstitial";

    /** Reset by WorkConstraintController when a load has succeeded. */
    public static int retryCount;

    public AlertDialog loadingDialog;

    public void show(AppCompatActivity activity) {
        loadingDialog = Utils.createLoadingDialog(activity);
        loadingDialog.show();
        LevelPlayInterstitialAd interstitialAd = new LevelPlayInterstitialAd(AD_UNIT_ID);
        // The listener is attached before loadAd so no load callback is missed. Back cannot cancel
        // the dialog, so it stays until the listener dismisses it.
        interstitialAd.setListener(new WorkConstraintController(interstitialAd, activity, this));
        interstitialAd.loadAd();
    }
}
