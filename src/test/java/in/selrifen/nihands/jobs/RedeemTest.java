/*
 * Walks the redeem path from the rewards page. RedeemCategoryActivity lists the categories and
 * WithdrawActivity lists the options. A form dialog follows, whose input type and hint depend on
 * the option, and the server's answer is shown in a result dialog. Each newUser joining with the
 * referral code credits 50, so a test builds the wallet it needs. openCategory, openForm and
 * submit chain in that order.
 */
package in.selrifen.nihands.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.InputType;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import in.selrifen.nihands.App;
import in.selrifen.nihands.AppTest;
import in.selrifen.nihands.Host;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.MainActivity;
import in.selrifen.nihands.ui.activity.RedeemCategoryActivity;
import in.selrifen.nihands.ui.activity.WithdrawActivity;

/** Redeem categories, options, the redeem form, the withdraw history. */
public class RedeemTest extends AppTest {

    @Test
    public void redeemDeductsTheWalletAndShowsInTheHistory() throws Exception {
        MainActivity main = startLoggedIn();
        String code = App.preferences.getString("referid");
        newUser(code);
        newUser(code); // two users joined with the code: 100 coins
        main.findViewById(R.id.nav_rewards).performClick();
        host.idle();
        WithdrawActivity options = openCategory(main, "Gift Cards");
        assertEquals("Gift Cards", text(decor(options), R.id.title_text));
        // Host.describe shows each view's text in brackets, so rows are matched as bracket
        // sequences.
        assertTrue(Host.describe(options), Host.describe(options).contains("[Gift card 500] [500] [Instant]"));

        EditText input = openForm(options, "Gift card 100");
        assertTrue(dialogText(), dialogText().contains("[Gift card 100] [Sent by email] [A gift card code sent to your email.]"));
        assertEquals("Your email", input.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, input.getInputType());
        // The 100-coin card takes the whole 100 the two referrals gave, leaving the wallet at "0".
        submit(input, "me@example.com");
        assertTrue(dialogText(), dialogText().contains("[Congratulations!] [Your redeem request has been received]"));
        assertEquals("0", App.preferences.getString("wallet"));

        // Backing out twice, through the categories to main, shows the history: wallet 0, then the
        // request with a date, its 100 cost and Pending.
        tap(decor(ShadowDialog.getLatestDialog()), "OK");
        options.findViewById(R.id.back).performClick();
        host.idle();
        host.current().findViewById(R.id.back).performClick();
        host.waitFor(() -> find(decor(main), "Gift card 100") != null);
        String rewards = Host.describe(main);
        assertTrue(rewards, rewards.matches(".*\\[0\\].*\\[Gift card 100\\] \\[\\d{4}-\\d\\d-\\d\\d[ \\d:]*\\] \\[100\\] \\[Pending\\].*"));
    }

    @Test
    public void shortWalletGetsTheServersRefusal() throws Exception {
        MainActivity main = startLoggedIn();
        main.findViewById(R.id.refer_layout).performClick(); // the home header opens the rewards page
        host.idle();
        WithdrawActivity options = openCategory(main, "Mobile Recharge");
        EditText input = openForm(options, "Recharge 200");
        // Mobile numbers get a number keyboard, and close_button dismisses the form without
        // sending.
        assertEquals(InputType.TYPE_CLASS_NUMBER, input.getInputType());
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.close_button).performClick();
        assertFalse(form.isShowing());

        // With 0 coins the server refuses and names the cost, and the wallet stays "0".
        submit(openForm(options, "Recharge 200"), "9876543210");
        assertTrue(dialogText(), dialogText().contains("[Oops!] [Not enough coins: this needs 200 coins]"));
        assertEquals("0", App.preferences.getString("wallet"));

        // A refusing backend shows the generic error string under the same title.
        backendRefuses();
        submit(openForm(options, "Recharge 200"), "9876543210");
        assertTrue(dialogText(), dialogText().contains("[Oops!] [" + options.getString(R.string.error) + "]"));
    }

    @Test
    public void offlineAndFailedListsAreShown() throws Exception {
        MainActivity main = startLoggedIn();
        main.findViewById(R.id.nav_rewards).performClick();
        host.idle();
        // With no active network, the categories screen shows the no-internet dialog and never
        // asks for the list.
        ConnectivityManager network = main.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        main.findViewById(R.id.redeem_button).performClick();
        RedeemCategoryActivity offline = host.waitFor(RedeemCategoryActivity.class);
        assertTrue(dialogText().contains(offline.getString(R.string.no_internet)));
        // A real 300 ms sleep plus an idle give any stray request time to land. loading_layout
        // still showing means none was made.
        Thread.sleep(300);
        host.idle();
        assertTrue("no list was asked for", offline.findViewById(R.id.loading_layout).isShown());
        offline.findViewById(R.id.back).performClick();
        host.idle();
        // Network restored so the following steps can reach the backend.
        shadowOf(network).setActiveNetworkInfo(online);

        // With the backend down, the categories screen shows error_view. Later, the options screen
        // does the same when the backend fails after the categories loaded.
        backendDown(true);
        main.findViewById(R.id.redeem_button).performClick();
        Activity categories = host.waitFor(RedeemCategoryActivity.class);
        host.waitFor(() -> categories.findViewById(R.id.error_view).isShown());
        categories.findViewById(R.id.back).performClick();
        host.idle();

        backendDown(false);
        main.findViewById(R.id.redeem_button).performClick();
        Activity listed = host.waitFor(RedeemCategoryActivity.class);
        host.waitFor(() -> find(decor(listed), "Gift Cards") != null);
        backendDown(true);
        tap(decor(listed), "Gift Cards");
        Activity options = host.waitFor(WithdrawActivity.class);
        host.waitFor(() -> options.findViewById(R.id.error_view).isShown());
    }

    /** From the rewards page: the categories, then the options of one. */
    private WithdrawActivity openCategory(MainActivity main, String category) {
        main.findViewById(R.id.redeem_button).performClick();
        Activity categories = host.waitFor(RedeemCategoryActivity.class);
        host.waitFor(() -> find(decor(categories), category) != null);
        tap(decor(categories), category);
        WithdrawActivity options = host.waitFor(WithdrawActivity.class);
        // The options screen is ready once its recycler view is shown.
        host.waitFor(() -> options.findViewById(R.id.recycler_view).isShown());
        return options;
    }

    private EditText openForm(WithdrawActivity options, String option) {
        tap(decor(options), option);
        host.idle();
        return ShadowDialog.getLatestDialog().findViewById(R.id.input_field);
    }

    private void submit(EditText input, String value) {
        input.setText(value);
        ShadowDialog.getLatestDialog().findViewById(R.id.redeem_button).performClick();
        // "!" is in both "Congratulations!" and "Oops!", so this waits for either answer.
        host.waitFor(() -> dialogText().contains("!"));
    }
}
