/*
 * Checks the main screen's routing: which fragment sits in container_body after each
 * bottom-navigation or home-header tap, and where each menu grid entry leads. It also covers the
 * home tabs that depend on the server's appFeature config, the wallet refresh, and the notice
 * popup built from the server's notices list. Several tests change server data and then start a
 * second Host to see a fresh start. Shared server data is restored in a finally block so later
 * tests see the seed. page and tap(main, id) together give the fragment that is shown after a
 * click.
 */
package in.selrifen.nihands.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.api.ApiConfig;
import app.fragments.HistoryFragment;
import app.fragments.HomeFragment;
import app.fragments.RedeemFragment;
import app.fragments.ReferFragment;
import app.fragments.ReferralFragment;
import app.rewards.MenuAdapter;
import app.util.Constants;
import app.util.Utils;
import in.selrifen.nihands.App;
import in.selrifen.nihands.AppTest;
import in.selrifen.nihands.Host;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.*;
import network.ApiService;
import network.ServiceLocator;
import util.AppSettings;

/** The main screen, home header and tabs, notice popup, menu grid and page switching. */
public class MainScreenTest extends AppTest {

    /**
     * The fragment now in the page container; null when none has been added.
     */
    private static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    /**
     * Clicks the view and lets the host run pending work so the fragment switch completes, then
     * returns the page now shown.
     */
    private Fragment tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        host.idle();
        return page(main);
    }

    @Test
    public void navigationAndHeaderSwitchThePages() throws Exception {
        MainActivity main = startLoggedIn();
        // A fresh login shows 0 coins on the home page.
        assertEquals("0", text(page(main).getView(), R.id.coins_text));
        assertTrue(tap(main, R.id.nav_rewards) instanceof RedeemFragment);
        assertTrue(tap(main, R.id.nav_history) instanceof HistoryFragment);
        assertTrue(tap(main, R.id.navigation_referral) instanceof ReferralFragment);
        assertTrue(tap(main, R.id.navigation_home) instanceof HomeFragment);
        // The promo header opens the referral page and also moves the bottom-navigation selection
        // to it. refer_layout, by contrast, opens the rewards page.
        assertTrue(tap(main, R.id.promo_layout) instanceof ReferralFragment);
        assertEquals(R.id.navigation_referral, main.navigation.getSelectedItemId());
        tap(main, R.id.navigation_home);
        assertTrue(tap(main, R.id.refer_layout) instanceof RedeemFragment);
    }

    @Test
    public void homeTabsFollowTheOfferFeature() throws Exception {
        // An empty appFeature gives two tabs, hides the offer entry, and makes the game image
        // select tab 1. With "h_ofr" there is a third tab: the offer entry selects tab 1 and the
        // game image moves to tab 2.
        server.config().addProperty("appFeature", "");
        HomeFragment home = (HomeFragment) page(startLoggedIn());
        assertEquals(2, home.tabLayout.getTabCount());
        assertFalse(home.binding.offerLayout.isShown());
        home.binding.gameImage.performClick();
        assertEquals(1, home.tabLayout.getSelectedTabPosition());

        server.config().addProperty("appFeature", "h_ofr");
        // A second Host is started so the changed appFeature shows in a new MainActivity.
        Host again = new Host();
        again.start();
        home = (HomeFragment) page(again.waitFor(MainActivity.class));
        assertEquals(3, home.tabLayout.getTabCount());
        home.binding.offerLayout.performClick();
        assertEquals(1, home.tabLayout.getSelectedTabPosition());
        home.binding.gameImage.performClick();
        assertEquals(2, home.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void refreshShowsTheWalletTheServerHolds() throws Exception {
        MainActivity main = startLoggedIn();
        HomeFragment home = (HomeFragment) page(main);
        // Credits the WELCOME50 bonus straight through the API, bypassing the screen. The home
        // page therefore still reads 0 until a refresh.
        ServiceLocator.getClient(main).create(ApiService.class)
                .ApiUser(Utils.buildRequest("WELCOME50", "", "", "", "", 20, 0, App.preferences.getUserId(), 0)).execute();
        assertEquals("0", text(home.getView(), R.id.coins_text));
        // termsLayout triggers the refresh. The refresh button stays disabled while it runs and is
        // enabled again once 50 shows.
        home.binding.termsLayout.performClick();
        assertFalse(home.binding.refreshButton.isEnabled());
        host.waitFor(() -> text(home.getView(), R.id.coins_text).equals("50"));
        assertTrue(home.binding.refreshButton.isEnabled());
    }

    @Test
    public void noticePopupShowsTheFirstNoticeWithImageOrStar() throws Exception {
        // notices is the server's live list and is edited in place by this test; seed holds its
        // starting content for the finally block.
        JsonArray notices = server.list("notices");
        JsonArray seed = notices.deepCopy();
        try {
            MainActivity main = startLoggedIn();
            host.waitFor(() -> main.dialog.isShowing());
            assertTrue(Host.describe(main.dialog).contains("Welcome!"));
            // The first seeded notice has no image, so the star animation shows instead of the
            // image card, and its action button opens nothing external.
            assertTrue(main.binding.animationView.isShown());
            assertFalse(main.binding.imageCard.isShown());
            main.binding.actionButton.performClick();
            assertFalse(main.dialog.isShowing());
            assertTrue(host.external.isEmpty());

            JsonObject sale = new JsonObject();
            sale.addProperty("title", "Sale");
            sale.addProperty("imageUrl", "images/sale.png");
            sale.addProperty("url", ApiConfig.baseUrl + "pages/sale");
            // Replacing notice 0 with one that has an image and a url shows the image card, and
            // the action button opens that url as an external intent.
            notices.set(0, sale);
            Host again = new Host();
            again.start();
            MainActivity next = again.waitFor(MainActivity.class);
            again.waitFor(() -> next.dialog.isShowing());
            assertTrue(next.binding.imageCard.isShown());
            assertFalse(next.binding.animationView.isShown());
            next.binding.actionButton.performClick();
            again.idle();
            assertEquals(ApiConfig.baseUrl + "pages/sale", again.external.get(0).getDataString());

            // With the first notice removed no popup appears. The Spin Wheel menu entry showing up
            // marks that the screen has finished loading.
            notices.remove(0);
            Host third = new Host();
            third.start();
            MainActivity none = third.waitFor(MainActivity.class);
            third.waitFor(() -> find(decor(none), "Spin Wheel") != null);
            assertFalse(none.dialog.isShowing());
        } finally {
            // Refills the array in place rather than replacing it, so the list that server.list
            // handed out holds the seed again.
            while (notices.size() > 0) {
                notices.remove(0);
            }
            notices.addAll(seed);
        }
    }

    @Test
    public void menuGridOpensWhatEachTypeSays() throws Exception {
        MainActivity main = startLoggedIn();
        tapMenu(main, "News");
        assertEquals(ApiConfig.baseUrl + "pages/news", host.external.get(0).getDataString());
        // With spinData null, the Spin Wheel entry loads its settings before opening, as
        // failedSpinSettingsCloseTheLoadingDialog also relies on.
        AppSettings.spinData = null;
        Map<String, Class<?>> screens = Map.of("Web Tasks", WeburlActivity.class, "Spin Wheel", SpinActivity.class,
                "Scratch Card", ScratchActivity.class, "Math Quiz", MathQuiz.class, "Hot Offers", HotOfferActivity.class,
                "Bonus Code", ClaimBonus.class, "Profile", ProfileActivity.class, "About Us", AboutusActivity.class);
        // Each entry must open its activity. Finishing that activity returns to main before the
        // next tap, so the entries don't depend on Map.of's unspecified order.
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            tapMenu(main, screen.getKey());
            host.waitFor(() -> screen.getValue().isInstance(host.current()));
            host.current().finish();
            host.waitFor(() -> host.current() == main);
        }
        // Watch Videos and Refer & Earn swap the page instead of starting an activity, and back
        // returns from each one.
        tapMenu(main, "Watch Videos");
        assertTrue(page(main) instanceof HistoryFragment);
        main.onBackPressed();
        host.idle();
        tapMenu(main, "Refer & Earn");
        assertTrue(page(main) instanceof ReferFragment);
        main.onBackPressed();
        host.idle();

        // Reset first so the check after the language change isn't affected by an earlier test.
        Constants.languageChanged = false;
        tapMenu(main, "Language");
        LanguageActivity language = host.waitFor(LanguageActivity.class);
        assertTrue(language.findViewById(R.id.back).isShown());
        RecyclerView list = language.findViewById(R.id.list_view);
        host.waitFor(() -> list.getChildCount() > 2);
        // Tapping the third row restarts into a new MainActivity and stores "es" as
        // SELECTED_LANGUAGE.
        list.getChildAt(2).performClick();
        MainActivity again = host.waitFor(MainActivity.class);
        assertNotSame(main, again);
        assertFalse(Constants.languageChanged);
        assertEquals("es", App.preferences.getString("SELECTED_LANGUAGE"));
        assertBackLeavesTheApp(again);
    }

    @Test
    public void failedSpinSettingsCloseTheLoadingDialog() throws Exception {
        MainActivity main = startLoggedIn();
        // Takes the row and its MenuAdapter up front, because the loading dialog checked below
        // belongs to the adapter.
        View spin = row(main, MenuAdapter.class, "Spin Wheel");
        MenuAdapter menu = (MenuAdapter) ((RecyclerView) spin.getParent()).getAdapter();
        AppSettings.spinData = null;
        // With the backend down, the settings fetch fails. The dialog must have been shown, then
        // dismissed, with main still current.
        backendDown(true);
        tap(spin);
        assertTrue(ShadowDialog.getShownDialogs().contains(menu.dialog));
        host.waitFor(() -> !menu.dialog.isShowing());
        assertEquals(main, host.current());
    }
}
