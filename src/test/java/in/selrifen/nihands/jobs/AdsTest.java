/*
 * Exercises the app's ad handling end to end on top of AppTest. It covers banners on three
 * screens, the interstitial shown when leaving a screen by back, and the rewarded-ad flow when no
 * ad fills. It also covers a premium user who sees no ads and the alert on a device whose build
 * tags include test-keys. Tests turn on the ad classes' static noFill switches, and fillAgain
 * turns them off after each test. Server-side counts are read back through status(), which calls
 * the app's API client directly.
 */
package in.selrifen.nihands.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.AdNetwork;
import app.util.Utils;
import in.selrifen.nihands.App;
import in.selrifen.nihands.AppTest;
import in.selrifen.nihands.Host;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ApiPayload;
import in.selrifen.nihands.ui.activity.MainActivity;
import in.selrifen.nihands.ui.activity.ReferHistoryActivity;
import in.selrifen.nihands.ui.activity.ScratchActivity;
import in.selrifen.nihands.ui.activity.SpinActivity;
import network.ApiService;
import network.ServiceLocator;

/** Banner, interstitial on back, rewarded flows with their 5-second fallback, premium, device check. */
public class AdsTest extends AppTest {

    @After
    public void fillAgain() {
        // The switches are static, so a test that sets them would otherwise leave later tests
        // without fills.
        RewardedAd.noFill = false;
        MaxInterstitialAd.noFill = false;
    }

    @Test
    public void bannerShowsInSpinScratchAndReferHistory() throws Exception {
        MainActivity main = startLoggedIn();
        leaveBanner(open(main, "Spin Wheel", SpinActivity.class));
        leaveBanner(open(main, "Scratch Card", ScratchActivity.class));
        leaveBanner(openReferHistory(main));
    }

    private void leaveBanner(Activity screen) {
        // The banner is the first child the app put into ad_container. Back then returns to the
        // main screen for the next check.
        View banner = ((ViewGroup) screen.findViewById(R.id.ad_container)).getChildAt(0);
        assertTrue(Host.describe(screen), banner instanceof MaxAdView && banner.isShown());
        screen.findViewById(R.id.back).performClick();
        host.waitFor(MainActivity.class);
    }

    @Test
    public void backShowsTheInterstitialAndLeaves() throws Exception {
        MainActivity main = startLoggedIn();
        // MAX fills: its listener resets the retry count and shows the ad; no LevelPlay load.
        AdNetwork network = App.interstitialAd;
        // A one-element array, so the lambda below can count calls.
        int[] told = {0};
        AdNetwork.AdCallback callback = network.adCallback;
        // Wraps the app's callback so each completed interstitial is counted and then continues as
        // before.
        network.adCallback = () -> { told[0]++; callback.onComplete(); };
        SpinActivity spin = open(main, "Spin Wheel", SpinActivity.class);
        spin.findViewById(R.id.back).performClick();
        host.waitFor(MainActivity.class);
        // One completion, retryCount back at 0, and no loading dialog ever created.
        assertEquals(1, told[0]);
        assertEquals(0, AdNetwork.retryCount);
        assertNull(network.fallback.loadingDialog);
        // MAX has no fill: LevelPlay's interstitial is loaded behind a loading dialog and shown.
        MaxInterstitialAd.noFill = true;
        ReferHistoryActivity history = openReferHistory(main);
        history.findViewById(R.id.back).performClick();
        host.waitFor(MainActivity.class);
        // The second completion. retryCount now counts the one unfilled attempt, and the loading
        // dialog has been dismissed.
        assertEquals(2, told[0]);
        assertEquals(1, AdNetwork.retryCount);
        assertFalse(network.fallback.loadingDialog.isShowing());
    }

    @Test
    public void noAdReadyContinuesAfterFiveSecondsOnlineAndFailsOffline() throws Exception {
        MainActivity main = startLoggedIn();
        RewardedAd.noFill = true;
        ScratchActivity scratch = open(main, "Scratch Card", ScratchActivity.class);
        ConnectivityManager connectivity = (ConnectivityManager) scratch.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network info makes the device look offline; the saved info restores
        // it later.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        scratchAndWatch(scratch);
        // 4.9 s of looper time leaves the loading dialog up. 100 ms more reaches 5 s, when it
        // closes.
        host.idleFor(4900);
        assertTrue(scratch.loadingDialog.isShowing());
        host.idleFor(100);
        assertFalse(scratch.loadingDialog.isShowing());
        // Offline, the flow ends in an error dialog, the card stays covered and the server counts
        // no scratch.
        assertTrue(dialogText(), dialogText().contains(scratch.getString(R.string.error)));
        assertFalse(scratch.binding.scratchView.isRevealed());
        assertEquals(0, scratches());
        // Online again: the same card, and after 5 s the claim goes on without the ad.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        scratchAndWatch(scratch);
        host.idleFor(5000);
        // After the 5 s the ad is not marked as rewarded, yet the claim still reaches the server,
        // which now counts one scratch card.
        assertFalse(App.adManager.rewarded);
        host.waitFor(() -> scratches() == 1);
    }

    @Test
    @Config(application = PremiumApp.class)
    public void premiumUserGetsThePremiumDialogInsteadOfAds() throws Exception {
        MainActivity main = startLoggedIn();
        SpinActivity spin = open(main, "Spin Wheel", SpinActivity.class);
        // A premium user's spin screen gets no banner.
        assertEquals(0, ((ViewGroup) spin.findViewById(R.id.ad_container)).getChildCount());
        spinAndWatch(spin);
        assertTrue(dialogText(), dialogText().contains(spin.getString(R.string.premium_no_ads)));
        tap(decor(ShadowDialog.getLatestDialog()), spin.getString(R.string.okay1));
        // The countdown starts when the app handles the server's answer: wait for that, not for the server.
        host.waitFor(() -> spin.spinning);
        // The server counts one spin, reached without watching any ad.
        assertEquals(1, spins());
        assertFalse(App.adManager.rewarded);
        // From here on, any interstitial fails the test.
        App.interstitialAd.adCallback = () -> fail("an interstitial for a premium user");
        // Lets the whole countdown pass before leaving by back.
        host.idleFor(spin.countdownSeconds * 1000L);
        spin.onBackPressed();
        host.waitFor(MainActivity.class);
    }

    @Test
    public void unsafeDeviceIsToldOnSpinScratchAndSplash() throws Exception {
        MainActivity main = startLoggedIn();
        // Build tags that include test-keys make the app treat the device as unsafe.
        ShadowBuild.setTags("release-keys,test-keys");
        refused(open(main, "Spin Wheel", SpinActivity.class));
        refused(open(main, "Scratch Card", ScratchActivity.class));
        // A fresh Splash is pushed on top of the existing stack, and its dialog must show the
        // no_internet_connection text.
        Activity splash = host.start();
        host.idle();
        assertTrue(dialogText(), dialogText().contains(splash.getString(R.string.no_internet_connection)));
    }

    /** The security alert shows; its button closes the screen. */
    private void refused(Activity screen) {
        assertTrue(dialogText(), dialogText().contains(screen.getString(R.string.device_not_safe)));
        tap(decor(ShadowDialog.getLatestDialog()), screen.getString(R.string.close));
        host.waitFor(MainActivity.class);
    }

    /** An app whose stored data already holds the user as premium when it starts. */
    public static class PremiumApp extends App {
        @Override
        public void onCreate() {
            // commit() writes synchronously, so the flag is stored before super.onCreate runs.
            getSharedPreferences("in.selrifen.nihands_ap", MODE_PRIVATE).edit().putBoolean("premium", true).commit();
            super.onCreate();
        }
    }

    private ReferHistoryActivity openReferHistory(MainActivity main) {
        // Switches the main screen to its referral tab, where the history button is.
        main.findViewById(R.id.navigation_referral).performClick();
        host.idle();
        main.findViewById(R.id.history_button).performClick();
        return host.waitFor(ReferHistoryActivity.class);
    }

    /** Spins once the status has come, waits for the wheel to stop and answers "watch ad". */
    private void spinAndWatch(SpinActivity spin) {
        // Waits until the wallet text is no longer "0", which marks the status answer as handled,
        // before spinning.
        host.waitFor(() -> !spin.walletText.getText().toString().equals("0"));
        spin.findViewById(R.id.spin_btn).performClick();
        // 7 s of looper time lets the wheel stop and its dialog appear.
        host.idleFor(7000);
        tap(decor(ShadowDialog.getLatestDialog()), spin.getString(R.string.watch_ad));
    }

    /** Scratches the whole card and answers "watch ad". */
    private void scratchAndWatch(ScratchActivity scratch) {
        // 8 steps cover the whole card, as scratch() describes.
        scratch(scratch, 8);
        tap(decor(ShadowDialog.getLatestDialog()), scratch.getString(R.string.watch_ad));
    }

    /** Spins / scratch cards the server counts for today for this user. */
    private static int spins() {
        // The count comes back in cost for spins and in alreadyGot for scratch cards.
        return status("1", 1).getCost();
    }

    private static int scratches() {
        return status("3", 3).getAlreadyGot();
    }

    /**
     * Uses the app's own client and stored device id. An I/O failure fails the test.
     */
    private static ApiPayload status(String game, int value) {
        try {
            return ServiceLocator.getClient(RuntimeEnvironment.getApplication()).create(ApiService.class)
                    .Api(Utils.buildRequest(game, "", "", "", "", 4, value, App.preferences.getDeviceId(), 0)).execute().body();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
