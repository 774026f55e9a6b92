/*
 * Checks how the main screen's tasks credit coins, using the same AppTest host and fake server:
 * each test starts logged in, opens a task list and then drives the outside parts by hand. Custom
 * tabs never launch. openTab takes the intent host.external recorded, and comeBack delivers the
 * result a closed tab would give. Page loads, the bonus ad dialog and the YouTube player's states
 * are sent through Robolectric shadows or the player bridge, while host.idleFor advances the clock
 * so timers run. Credits are read from dialog text, the stored wallet preference or the server's
 * wallet call.
 */
package in.selrifen.nihands.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiConfig;
import app.fragments.GameListFragment;
import app.fragments.HomeFragment;
import in.selrifen.nihands.App;
import in.selrifen.nihands.AppTest;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.MainActivity;
import in.selrifen.nihands.ui.activity.PlayTimeActivity;
import in.selrifen.nihands.ui.activity.WeburlActivity;
import in.selrifen.nihands.ui.activity.YTVideoActivity;
import network.ApiService;
import network.ServiceLocator;

/** Web tasks, play time, the games tab and the video reward, from the main screen. */
public class TasksTest extends AppTest {

    @Test
    public void webTaskInACustomTabIsCreditedAfterItsTime() throws Exception {
        WeburlActivity web = open(startLoggedIn(), "Web Tasks", WeburlActivity.class);
        Intent tab = openTab(web, "Browse the blog");
        assertEquals(ApiConfig.baseUrl + "pages/web-3", tab.getDataString());
        // Sixty seconds pass in the tab before it is closed, long enough for the 5-coin credit.
        host.idleFor(60_000);
        comeBack(web, tab);
        host.waitFor(() -> dialogText().contains("You earned 5 coins"));
        assertEquals("5", App.preferences.getString("wallet"));
    }

    @Test
    public void playTimeCountsDownWhileOnScreenThenCreditsTheWebTask() throws Exception {
        WeburlActivity web = open(startLoggedIn(), "Web Tasks", WeburlActivity.class);
        PlayTimeActivity play = open(web, "Read the daily news", PlayTimeActivity.class);
        pageFinished(play);
        host.idleFor(20_000);
        String left = text(play, R.id.timer_text);
        // Twenty seconds off a 60 s timer leaves 40, or 39 depending on where the first tick
        // falls.
        assertTrue(left, left.equals("40") || left.equals("39"));
        // Paused and stopped for 30 s, then resumed: the text is unchanged, so the timer doesn't
        // run while the screen is away.
        host.stack.peek().pause().stop();
        host.idleFor(30_000);
        host.stack.peek().restart().resume();
        host.idle();
        assertEquals(left, text(play, R.id.timer_text));
        String result = watchAdAtTheEnd(play, 10);
        assertTrue(result, result.contains(play.getString(R.string.congratulations)) && result.contains("You earned 10 coins"));
        WebView page = play.findViewById(R.id.web_view);
        boolean[] located = {true};
        // The page's geolocation prompt is answered with allow false.
        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt(ApiConfig.baseUrl, (origin, allow, retain) -> located[0] = allow);
        assertFalse(located[0]);

        play.onBackPressed();
        PlayTimeActivity again = open(host.waitFor(WeburlActivity.class), "Read the daily news", PlayTimeActivity.class);
        pageFinished(again);
        // backendRefuses makes the credit request fail, so the result dialog shows oops and error.
        backendRefuses();
        result = watchAdAtTheEnd(again, 10);
        assertTrue(result, result.contains(again.getString(R.string.oops)) && result.contains(again.getString(R.string.error)));
    }

    @Test
    public void gamesTabCreditsATimedGameAndAPlayTimeGame() throws Exception {
        MainActivity main = startLoggedIn();
        openGamesTab(main);
        Intent tab = openTab(main, "Road Racer");
        host.idleFor(120_000);
        comeBack(main, tab);
        host.idleFor(5000);
        host.waitFor(() -> dialogText().contains("You earned 30 coins"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button));
        // Played again, but the credit can't be sent: the wait dialog closes.
        GameListFragment games = (GameListFragment) ((HomeFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.container_body)).pagerAdapter.getItem(2);
        tab = openTab(main, "Road Racer");
        host.idleFor(120_000);
        backendDown(true);
        comeBack(main, tab);
        host.idleFor(5000);
        host.waitFor(() -> !games.loadingDialog.isShowing());
        // The loading dialog has closed and is still the latest dialog, so no result dialog
        // followed the failed credit.
        assertSame(games.loadingDialog, ShadowDialog.getLatestDialog());
        backendDown(false);
        PlayTimeActivity play = open(main, "Puzzle Rush", PlayTimeActivity.class);
        pageFinished(play);
        assertTrue(watchAdAtTheEnd(play, 20).contains("You earned 20 coins"));
        play.onBackPressed();
        host.waitFor(MainActivity.class);
        // The games tab's header (ui style 1) opens a fresh home.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container_body);
        tap(home.pagerAdapter.getItem(2).requireView().findViewById(R.id.back));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof HomeFragment);
        assertFalse(home == main.getSupportFragmentManager().findFragmentById(R.id.container_body));
    }

    @Test
    public void comingBackEarlyCreditsNothingAndASecondTapWaitsForTheTab() throws Exception {
        MainActivity main = startLoggedIn();
        WeburlActivity web = open(main, "Web Tasks", WeburlActivity.class);
        Intent tab = openTab(web, "Browse the blog");
        // A second row tapped while the first tab is open records no new intent.
        tap(decor(web), "Visit the partner site");
        assertEquals(1, host.external.size());
        // Coming back after 30 s credits nothing, and 60 s more bring no late credit either.
        host.idleFor(30_000);
        comeBack(web, tab);
        host.idleFor(60_000);
        // Made again (turned) while the tab is open, then back early: nothing either.
        tab = openTab(web, "Browse the blog");
        // recreate replaces the activity; the cancelled result with request code 100 goes to the
        // new instance, early as well.
        host.stack.peek().recreate();
        WeburlActivity turned = host.waitFor(WeburlActivity.class);
        turned.onActivityResult(100, Activity.RESULT_CANCELED, null);
        host.idleFor(60_000);
        turned.onBackPressed();
        host.waitFor(MainActivity.class);
        openGamesTab(main);
        tab = openTab(main, "Road Racer");
        host.idleFor(60_000);
        comeBack(main, tab);
        host.idleFor(120_000);
        // The server's wallet is still 0, so none of the early returns was credited.
        assertEquals("0", ServiceLocator.getClient(RuntimeEnvironment.getApplication()).create(ApiService.class)
                .updateWallet().execute().body().getCoins());
    }

    @Test
    public void videoTimeCountsOnlyWhilePlayingThenTheRewardIsClaimedOnceADay() throws Exception {
        MainActivity main = startLoggedIn();
        tap(decor(main), "Watch Videos");
        // The same video twice: the first pass credits 10 coins, and the second is refused as
        // already credited, so the wallet ends at 10.
        for (String told : new String[] {"You earned 10 coins", "Already credited today"}) {
            YTVideoActivity video = open(main, "Tips to earn more", YTVideoActivity.class);
            ConnectivityManager network = video.getSystemService(ConnectivityManager.class);
            // Every registered network callback is told a network is available.
            shadowOf(network).getNetworkCallbacks().forEach(callback -> callback.onAvailable(network.getActiveNetwork()));
            host.idle();
            WebView page = webViewIn(video.findViewById(R.id.youtube_player_view));
            // The player's JavaScript bridge is driven by hand, sending ready and the state
            // changes a page's script would send.
            YouTubePlayerBridge player = (YouTubePlayerBridge) shadowOf(page).getJavascriptInterface("YouTubePlayerBridge");
            player.sendReady();
            host.idle();
            // Thirty seconds of buffering leave the 60 s timer untouched; only PLAYING counts.
            player.sendStateChange("BUFFERING");
            host.idleFor(30_000);
            assertTrue(shadowOf(page).getLastLoadedUrl().contains("M7lc1UVf-VE"));
            assertEquals("60", text(video, R.id.timer_text));
            player.sendStateChange("PLAYING");
            host.idleFor(20_000);
            // Paused, then the app is left and come back to: the time waits for the video.
            player.sendStateChange("PAUSED");
            host.idle();
            String left = text(video, R.id.timer_text);
            host.stack.peek().pause().stop();
            host.stack.peek().restart().resume();
            host.idleFor(30_000);
            assertEquals(left, text(video, R.id.timer_text));
            player.sendStateChange("PLAYING");
            // 20 s played before the pause plus 45 s now is past the 60 s needed.
            host.idleFor(45_000);
            host.waitFor(() -> dialogText().contains(told));
            TextView heading = video.resultDialog.findViewById(R.id.status_text);
            boolean refused = told.startsWith("Already");
            // A refusal shows oops in red, and a credit shows congratulations in green.
            assertEquals(video.getString(refused ? R.string.oops : R.string.congratulations), heading.getText().toString());
            assertEquals(video.getColor(refused ? R.color.red : R.color.green), heading.getCurrentTextColor());
            tap(video.resultDialog.findViewById(R.id.ok_button));
            video.onBackPressed();
            host.waitFor(MainActivity.class);
        }
        assertEquals("10", App.preferences.getString("wallet"));
    }

    private void openGamesTab(MainActivity main) {
        // The games tab sits at index 2 of tab_layout.
        tap(((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).view);
    }

    /** Taps the row that opens a custom tab and returns the tab's intent. */
    private Intent openTab(Activity screen, String row) {
        // Counting before the tap proves the tap added exactly one intent, and returns that one.
        int opened = host.external.size();
        host.waitFor(() -> find(decor(screen), row) != null);
        tap(decor(screen), row);
        assertEquals(opened + 1, host.external.size());
        return host.external.get(opened);
    }

    /** The user closes the custom tab: the screen gets its result. */
    private void comeBack(Activity screen, Intent tab) {
        // A cancelled result with no data stands for the user closing the tab; the screen credits
        // only when enough time has passed.
        shadowOf(screen).receiveResult(tab, Activity.RESULT_CANCELED, null);
        host.idle();
    }

    /** What the WebView would report once the page has loaded. */
    private void pageFinished(PlayTimeActivity play) {
        WebView page = play.findViewById(R.id.web_view);
        // Hands the view's own client the last loaded URL, as if loading had just ended.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        host.idle();
    }

    /** Lets the play time run out, answers the bonus dialog (offering the row's coins) with "watch ad" and returns the result dialog's texts. */
    private String watchAdAtTheEnd(PlayTimeActivity play, int coins) {
        // Sixty-one seconds run the 60 s play time out, after which the bonus dialog offers the
        // row's coins.
        host.idleFor(61_000);
        assertTrue(dialogText(), dialogText().contains("Bonus: " + coins + " coins"));
        tap(decor(ShadowDialog.getLatestDialog()), play.getString(R.string.watch_ad));
        // The outcome of the ad is shown in play.dialog, whose text is returned.
        host.waitFor(() -> play.dialog.isShowing());
        return dialogText();
    }

    private static WebView webViewIn(View view) {
        // Searches depth first and stops at the first WebView; a WebView's own children aren't
        // searched, and a view that isn't a group gives null.
        for (int i = 0; view instanceof ViewGroup && !(view instanceof WebView) && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof WebView ? (WebView) view : null;
    }
}
