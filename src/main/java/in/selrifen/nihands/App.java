package in.selrifen.nihands;

import android.app.Application;

import util.PreferenceStore;

import ads.AdNetwork;
import helpers.AdManager;

/** The application: holds the app-wide store and services the screens reach as App.*. */
public class App extends Application {
    public static PreferenceStore preferences;
    /** The rewarded ad (and premium state) every screen uses. */
    public static AdManager adManager;
    /** The interstitial shown when a screen is left. */
    public static AdNetwork interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new PreferenceStore(this);
        adManager = new AdManager(this);
        interstitialAd = new AdNetwork();
    }
}
