/*
 * Sets up the app-wide objects when the process starts: the preferences, the ad managers and
 * analytics. It also gives WorkManager its configuration, and the screens reach the stored objects
 * through the static fields.
 */
package in.selrifen.nihands;

import android.app.Application;

import androidx.work.Configuration;

import com.alvarel.caterpillar.analytics.AnalyticsImpl;

import app.util.Constants;

import util.PreferenceStore;

import ads.AdNetwork;
import helpers.AdManager;

/** The application: holds the app-wide store and services the screens reach as App.*. */
public class App extends Application implements Configuration.Provider {
    public static PreferenceStore preferences;
    /** The rewarded ad (and premium state) every screen uses. */
    public static AdManager adManager;
    /** The interstitial shown when a screen is left. */
    public static AdNetwork interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        // preferences is created first because AdManager reads the premium flag from it in its
        // constructor.
        preferences = new PreferenceStore(this);
        AnalyticsImpl.AnalyticsInitializer.init(this, Constants.appKey);
        adManager = new AdManager(this);
        interstitialAd = new AdNetwork();
    }

    /** WorkManager starts on demand with this configuration, as the libraries' merged manifest would have started it. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // A default configuration: no custom worker factory or executor is set.
        return new Configuration.Builder().build();
    }
}
