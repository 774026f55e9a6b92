/*
 * Covers offers: rows styled from server data, the sponsor notice before a browser offer, and the
 * url and intent built from each link type and open type. It also covers the offer wall refreshing
 * the user, hot offers that need a screenshot and a reachable backend, the math quiz reward path
 * and the about list. Screens are reached through the home offer_layout or through the menu via
 * openMenu. Outgoing intents are read from host.external, where the newest is last. attach answers
 * the picker through Robolectric's receiveResult with a file written to the cache directory.
 */
package in.selrifen.nihands.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import app.api.ApiConfig;
import app.rewards.OfferAdapter;
import in.selrifen.nihands.App;
import in.selrifen.nihands.AppTest;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.AboutusActivity;
import in.selrifen.nihands.ui.activity.BrowseActivity;
import in.selrifen.nihands.ui.activity.CompleteOfferActivity;
import in.selrifen.nihands.ui.activity.HotOfferActivity;
import in.selrifen.nihands.ui.activity.MainActivity;
import in.selrifen.nihands.ui.activity.MathQuiz;

/** Offers tab, offer wall, in-app browser, hot offers, completing an offer, math quiz, about. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked screenshot is decoded for the sheet
public class OffersTest extends AppTest {

    @Test
    public void offerTabShowsSponsorNoticeUntilAcknowledgedTwice() throws Exception {
        MainActivity main = startLoggedIn();
        // The user id is appended to offer urls, so it must not be empty.
        String userId = App.preferences.getUserId();
        assertFalse(userId.isEmpty());
        main.findViewById(R.id.offer_layout).performClick();
        View row = row(main, OfferAdapter.class, "Partner survey");
        assertEquals("Answer a short survey", text(row, R.id.list_desc));
        // The title colour and the card colour come from the offer's own data.
        assertEquals(Color.WHITE, ((TextView) row.findViewById(R.id.list_title)).getCurrentTextColor());
        assertEquals(Color.parseColor("#1E88E5"), ((CardView) row.findViewById(R.id.card)).getCardBackgroundColor().getDefaultColor());
        // The sponsor notice shows on each of the first two taps. Its button opens BrowseActivity
        // with the offer url plus "?uid=" and the user id, and back returns to main.
        for (int acknowledged = 0; acknowledged < 2; acknowledged++) {
            row(main, OfferAdapter.class, "Partner survey").performClick();
            host.idle();
            assertTrue(dialogText(), dialogText().contains("sponsered by our advertising parteners"));
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button).performClick();
            BrowseActivity page = host.waitFor(BrowseActivity.class);
            assertEquals("Partner survey", text(page, R.id.title_text));
            assertEquals(ApiConfig.baseUrl + "pages/offer-1?uid=" + userId, shadowOf(page.webView).getLastLoadedUrl());
            page.findViewById(R.id.back).performClick();
            host.waitFor(MainActivity.class);
        }
        // After two acknowledgements, a third tap opens the page directly: the latest dialog is
        // still the old notice.
        Dialog notice = ShadowDialog.getLatestDialog();
        row(main, OfferAdapter.class, "Partner survey").performClick();
        host.waitFor(BrowseActivity.class);
        assertEquals(notice, ShadowDialog.getLatestDialog());
    }

    @Test
    public void offerLinkTypesAndOpenTypes() throws Exception {
        // Appends a copy of the third offer without its param. The copy is removed in finally as
        // soon as its row has been seen, so the server list is back to its seed even if loading
        // fails.
        JsonArray offers = server.list("offers");
        JsonObject plain = offers.get(2).getAsJsonObject().deepCopy(); // "Try an app" without its param
        plain.addProperty("title", "Plain link");
        plain.remove("param");
        offers.add(plain);
        MainActivity main;
        try {
            main = startLoggedIn();
            // Setting offerwall_alert to 2 matches two acknowledgements, so rows open without the
            // sponsor notice.
            App.preferences.put("offerwall_alert", 2);
            main.findViewById(R.id.offer_layout).performClick();
            row(main, OfferAdapter.class, "Plain link");
        } finally {
            offers.remove(plain);
        }
        String userId = App.preferences.getUserId();
        assertFalse(userId.isEmpty());
        // link type "part" replaces the placeholder; open type 2 is a plain ACTION_VIEW
        row(main, OfferAdapter.class, "Try an app").performClick();
        host.idle();
        // The intent just sent is the last one in host.external.
        Intent view = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(ApiConfig.baseUrl + "pages/offer-3/" + userId, view.getDataString());
        // The custom-tab session extra is what tells open type 1 apart from a plain view intent.
        assertFalse(view.hasExtra("android.support.customtabs.extra.SESSION"));
        // open type 1 is a custom tab; bad colours keep the layout's
        View row = row(main, OfferAdapter.class, "Daily news");
        assertEquals(ContextCompat.getColor(main, R.color.black), ((TextView) row.findViewById(R.id.list_title)).getCurrentTextColor());
        row.performClick();
        host.idle();
        Intent tab = host.external.get(host.external.size() - 1);
        assertEquals(ApiConfig.baseUrl + "pages/offer-4?ref=" + userId, tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        assertTrue(host.current() instanceof MainActivity);
        // without a param the link opens as it is
        row(main, OfferAdapter.class, "Plain link").performClick();
        host.idle();
        assertEquals(ApiConfig.baseUrl + "pages/offer-3/USER_ID", host.external.get(host.external.size() - 1).getDataString());
    }

    @Test
    public void offerWallClosingRefreshesTheUser() throws Exception {
        MainActivity main = startLoggedIn();
        App.preferences.put("offerwall_alert", 2);
        newUser(App.preferences.getString("referid")); // a friend joins with the code: the server credits 50
        main.findViewById(R.id.offer_layout).performClick();
        row(main, OfferAdapter.class, "Offer wall").performClick();
        // Closing the wall refreshes the user, so the stored wallet reaches the server's 50 and
        // the loading dialog is gone afterwards.
        host.waitFor(() -> "50".equals(App.preferences.getString("wallet")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void hotOfferNeedsAScreenshotAndTheBackendThenLeavesTheList() throws Exception {
        startLoggedIn();
        HotOfferActivity hot = openMenu("Hot Offers", HotOfferActivity.class);
        // The hot offer shows its instructions, and the bottom sheet refuses to submit until a
        // screenshot is attached.
        row(hot, RecyclerView.Adapter.class, "Follow the page").performClick();
        CompleteOfferActivity complete = host.waitFor(CompleteOfferActivity.class);
        assertEquals("Send a screenshot after following", text(complete, R.id.info_text));
        View sheet = openSheet(complete);
        sheet.findViewById(R.id.sheet_submit).performClick();
        host.idle();
        assertTrue(dialogText(), dialogText().contains("Please attach a screenshot to continue"));
        attach(complete, sheet);
        ((EditText) sheet.findViewById(R.id.sheet_input)).setText("follower 42");
        backendDown(true); // the backend is unreachable for the upload
        sheet.findViewById(R.id.sheet_submit).performClick();
        // On a failed upload the progress dialog closes but the sheet stays open, so the same
        // sheet can be submitted again.
        host.waitFor(() -> "Upload failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(complete.progressDialog.isShowing());
        assertTrue(complete.bottomSheet.isShowing());

        backendDown(false);
        // The retry with the backend back closes the sheet. Back on the list, the submitted offer
        // is gone and only the other row remains.
        sheet.findViewById(R.id.sheet_submit).performClick();
        host.waitFor(() -> dialogText().contains("Submitted: the offer will be checked soon"));
        assertFalse(complete.bottomSheet.isShowing());
        complete.findViewById(R.id.back).performClick();
        host.waitFor(() -> host.current() == hot && hot.adapter.getItemCount() == 1);
        row(hot, RecyclerView.Adapter.class, "Sign up on the partner site");
    }

    @Test
    public void mathQuizRightAnswerWithAdCountsThePoint() throws Exception {
        startLoggedIn();
        MathQuiz quiz = openMenu("Math Quiz", MathQuiz.class);
        assertEquals("Points: 0", text(quiz, R.id.info_text));
        // Offset 0 types the right sum, and ok accepts the ad.
        answer(quiz, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        host.idleFor(5000); // the ad is shown by the 5 s fallback once it has loaded
        assertEquals("Points: 1", text(quiz, R.id.info_text));
        // The answer field is cleared, ready for the next sum.
        assertEquals("", text(quiz, R.id.answer_input));
    }

    @Test
    public void mathQuizWrongAnswerOrClosedAdGivesNoPoint() throws Exception {
        startLoggedIn();
        MathQuiz quiz = openMenu("Math Quiz", MathQuiz.class);
        // Offset 1 gives a wrong sum. The next, right answer has its ad refused through action, so
        // the points stay 0.
        answer(quiz, 1);
        assertTrue(dialogText(), dialogText().contains("Wrong answer, try the next one"));
        answer(quiz, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.action).performClick();
        host.idleFor(5000);
        assertTrue(dialogText(), dialogText().contains("You closed the ad, so no reward this time."));
        assertEquals("Points: 0", text(quiz, R.id.info_text));
        quiz.findViewById(R.id.back).performClick();
        host.waitFor(MainActivity.class);
    }

    @Test
    public void aboutListsTheServersRows() throws Exception {
        startLoggedIn();
        AboutusActivity about = openMenu("About Us", AboutusActivity.class);
        View contact = row(about, RecyclerView.Adapter.class, "Contact");
        assertEquals("support@example.com", text(contact, R.id.subtitle));
        // loading_layout is gone once the rows have loaded.
        assertEquals(View.GONE, about.findViewById(R.id.loading_layout).getVisibility());
    }

    /**
     * Taps a menu entry on the current screen and waits for the given activity.
     */
    private <T extends Activity> T openMenu(String title, Class<T> screen) {
        tapMenu(host.current(), title);
        return host.waitFor(screen);
    }

    /** Types the sum shown (plus the offset) and submits it. */
    private void answer(MathQuiz quiz, int offset) {
        // Splits the question on spaces. Parts 0 and 2 are always added, whatever part 1 holds, so
        // "12 + 7" with offset 1 types 20.
        String[] sum = text(quiz, R.id.question_text).split(" ");
        type(quiz, R.id.answer_input, String.valueOf(Integer.parseInt(sum[0]) + Integer.parseInt(sum[2]) + offset));
        quiz.findViewById(R.id.submit_button).performClick();
        host.idle();
    }

    /**
     * Opens the completion sheet and returns its root view, reached through the submit button in
     * the latest dialog.
     */
    private View openSheet(CompleteOfferActivity complete) {
        complete.findViewById(R.id.complete_button).performClick();
        host.idle();
        return ShadowDialog.getLatestDialog().findViewById(R.id.sheet_submit).getRootView();
    }

    /** Taps the screenshot view; the picker answers with a small image file. */
    private void attach(CompleteOfferActivity complete, View sheet) throws Exception {
        sheet.findViewById(R.id.sheet_image).performClick();
        host.idle();
        // The screenshot tap must start a GET_CONTENT picker, and that same intent is answered
        // below.
        Intent pick = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File shot = new File(complete.getCacheDir(), "shot.png");
        Files.write(shot.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        // Delivers RESULT_OK with the file's uri as the answer to that exact picker intent.
        shadowOf(complete).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        host.idle();
    }
}
