/*
 * Shows an AppLovin MAX interstitial, with a fallback loader. Each show() call creates a fresh
 * MaxInterstitialAd, hands it to an InterstitialAdListener together with this object, and starts
 * the load. The static retryCount is the state they share: show() raises it and the listener
 * resets it on a load. adCallback therefore shows the fallback only while the count is still above
 * 0, using the activity from the last show().
 */
package ads;

import androidx.appcompat.app.AppCompatActivity;

import app.bridge.InterstitialAdListener;
import app.work.constraints.InterstitialAdLoader;

import com.applovin.mediation.ads.MaxInterstitialAd;

import in.selrifen.nihands.App;

/**
 * The interstitial the screens show as App.interstitialAd, through AppLovin MAX. When MAX has no ad
 * the LevelPlay interstitial ({@link InterstitialAdLoader}) is tried instead. Premium users see none.
 */
public class AdNetwork {

    /** Told when a MAX load has ended, loaded or not. */
    public interface AdCallback {
        void onComplete();
    }

    public static final String AD_UNIT_ID = "interstitial";

    /** MAX loads started since the last one that loaded; InterstitialAdListener resets it. */
    public static int retryCount;

    public AdCallback adCallback;
    public final InterstitialAdLoader fallback = new InterstitialAdLoader();
    public AppCompatActivity activity;

    public AdNetwork() {
        adCallback = () -> {
            if (retryCount > 0) {
                fallback.show(activity);
            }
        };
    }

    public void show(AppCompatActivity activity) {
        if (App.adManager.premium) {
            return;
        }
        this.activity = activity;
        retryCount++;
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(AD_UNIT_ID, activity);
        interstitialAd.setListener(new InterstitialAdListener(this, interstitialAd, activity));
        interstitialAd.loadAd();
    }
}
