/*
 * Drives the app from a cold start under Robolectric, using the host, fake server and helpers from
 * AppTest. Each test calls host.start() to launch the splash screen, then follows the screens it
 * opens by waiting on the host for an activity class or a condition. The server's config decides
 * what the splash shows (maintenance, or an update prompt through version and closable). The
 * stored preferences decide whether the app then lands on the language picker, the login screen or
 * main. A new Host starts the app again over the same preferences and server state, so a later
 * launch sees what an earlier one stored.
 */
package in.selrifen.nihands.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiConfig;
import in.selrifen.nihands.App;
import in.selrifen.nihands.AppTest;
import in.selrifen.nihands.Host;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.*;

/** Splash, intro, language, login, signup and the password reset, each from the app's start. */
public class StartTest extends AppTest {

    /**
     * Waits until the splash's maintenanceDialog exists and is showing, then returns it; the
     * maintenance and update prompts both come through this field, so only their text tells them
     * apart.
     */
    private static Dialog splashDialog(Host host, Splash splash) {
        host.waitFor(() -> splash.maintenanceDialog != null && splash.maintenanceDialog.isShowing());
        return splash.maintenanceDialog;
    }

    /** A later run without a stored login. */
    private FrontLogin startAtLogin() {
        // Setting FIRSTTIME to false skips the first-run language picker and intro, so with no
        // stored login the splash goes straight to the login screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("in.selrifen.nihands_ap", Context.MODE_PRIVATE)
                .edit().putBoolean("FIRSTTIME", false).commit();
        host.start();
        return host.waitFor(FrontLogin.class);
    }

    /**
     * Fills both fields and taps login without waiting; each caller waits for the outcome it
     * expects, a dialog or the next screen.
     */
    private static void login(FrontLogin login, String email, String password) {
        type(login, R.id.email_field, email);
        type(login, R.id.password_field, password);
        login.findViewById(R.id.login_button).performClick();
    }

    @Test
    public void maintenanceDialogRetriesUntilTheAppIsUp() {
        // Set before start, so the very first config the splash reads already reports maintenance.
        server.config().addProperty("maintenance", true);
        Splash splash = (Splash) host.start();
        Dialog dialog = splashDialog(host, splash);
        assertTrue(dialogText().contains(splash.getString(R.string.App_under_maintenance)));
        // During maintenance the update button is hidden and the close button is relabelled Retry.
        assertFalse(dialog.findViewById(R.id.update_button).isShown());
        TextView retry = dialog.findViewById(R.id.close_button);
        assertEquals("Retry", retry.getText().toString());
        // Retry fetches the config again; maintenance is still on, so the dialog comes back and
        // splashDialog waits for it to show once more.
        retry.performClick();
        dialog = splashDialog(host, splash);
        // Turned off only now, so the second retry gets through; on a first run with no login, the
        // splash opens the language picker with type start.
        server.config().addProperty("maintenance", false);
        dialog.findViewById(R.id.close_button).performClick();
        assertEquals("start", host.waitFor(LanguageActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void updateDialogOpensTheLinkAndClosesOnlyWhenAllowed() {
        // Version 2 makes the splash show the update prompt, and closable false hides its close
        // button, so the user can only update.
        server.config().addProperty("version", 2);
        server.config().addProperty("closable", false);
        Splash splash = (Splash) host.start();
        Dialog dialog = splashDialog(host, splash);
        assertTrue(dialogText().contains(splash.getString(R.string.new_update_is_available)));
        assertFalse(dialog.findViewById(R.id.close_button).isShown());
        dialog.findViewById(R.id.update_button).performClick();
        // The update tap fires an outside intent; host.external records it instead of launching
        // anything, so its data string can be checked.
        host.idle();
        assertEquals(ApiConfig.baseUrl + "download/latest.apk", host.external.get(0).getDataString());

        // A second Host starts the app again with closable now true, so the prompt can be
        // dismissed and the start goes on to the language picker.
        server.config().addProperty("closable", true);
        Host again = new Host();
        splashDialog(again, (Splash) again.start()).findViewById(R.id.close_button).performClick();
        again.waitFor(LanguageActivity.class);
    }

    @Test
    public void storedLoginOpensMainUnlessRefusedAndNoNetworkStops() throws Exception {
        startLoggedIn();
        // After a logged-in start, the stored token carries the Bearer prefix.
        assertTrue(App.preferences.getString("token").startsWith("Bearer "));
        // The server refuses a stored password it doesn't know, so the next start falls back to
        // the login screen instead of main.
        App.preferences.put("password", "wrong");
        Host again = new Host();
        again.start();
        again.waitFor(FrontLogin.class);

        // The config came, then the stored login can't be sent: that is told too.
        server.config().addProperty("version", 2);
        server.config().addProperty("closable", true);
        Host late = new Host();
        Splash splash = (Splash) late.start();
        Dialog update = splashDialog(late, splash);
        // The backend goes down only after the config has arrived, so closing the prompt leads to
        // a failed request, and the loading dialog then shows the error text.
        backendDown(true);
        update.findViewById(R.id.close_button).performClick();
        late.waitFor(() -> splash.loadingDialog.isShowing());
        assertTrue(dialogText().contains(splash.getString(R.string.error)));

        // With no active network, the splash shows the no-connection text; its ok button finishes
        // the activity.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Splash offline = (Splash) new Host().start();
        assertTrue(dialogText().contains(offline.getString(R.string.no_internet_connection)));
        offline.loadingDialog.findViewById(R.id.ok).performClick();
        assertTrue(offline.isFinishing());
    }

    @Test
    public void firstRunPicksALanguageThenShowsTheIntroThenLogsIn() throws Exception {
        // The new account's password is secret1, as the login at the end shows.
        String email = newUser("");
        host.start();
        LanguageActivity language = host.waitFor(LanguageActivity.class);
        RecyclerView list = language.findViewById(R.id.list_view);
        // Waits for the four language rows to be bound; on a first run back is hidden, and
        // pressing it keeps the picker on top.
        host.waitFor(() -> list.getChildCount() == 4);
        assertFalse(language.findViewById(R.id.back).isShown());
        language.onBackPressed();
        host.idle();
        assertSame(language, host.current());
        // Picking the second row stores hi and applies it to the activity's configuration before
        // the intro opens.
        list.getChildAt(1).performClick();
        assertEquals("hi", App.preferences.getString("SELECTED_LANGUAGE"));
        assertEquals("hi", language.getResources().getConfiguration().locale.getLanguage());

        IntroActivity intro = host.waitFor(IntroActivity.class);
        ViewPager pager = intro.findViewById(R.id.pager);
        // The intro has three pages; start_navigation shows only once the last page is reached,
        // and the tab indicator follows the pager.
        assertEquals(3, pager.getAdapter().getCount());
        assertFalse(intro.findViewById(R.id.start_navigation).isShown());
        String[] titles = {"Rewards Points", "Social", "Shopping"};
        for (int i = 0; i < titles.length; i++) {
            pager.setCurrentItem(i);
            host.idle();
            // The title is the failure message, so a page that didn't render its text, or a pager
            // not laid out, names the page.
            assertTrue(titles[i], find(pager, titles[i]) != null && pager.getHeight() > 0);
        }
        assertEquals(2, ((TabLayout) intro.findViewById(R.id.tab_indicator)).getSelectedTabPosition());
        assertTrue(intro.findViewById(R.id.start_navigation).isShown());
        // Skip closes the intro and leaves the same picker instance on top again.
        intro.findViewById(R.id.button_skip).performClick();
        host.idle();
        assertSame(language, host.current());

        // The first row opens a fresh intro, whose last page turns btn_next into Log in.
        list.getChildAt(0).performClick();
        IntroActivity next = host.waitFor(IntroActivity.class);
        ((ViewPager) next.findViewById(R.id.pager)).setCurrentItem(2);
        host.idle();
        assertEquals("Log in", text(next, R.id.btn_next));
        next.findViewById(R.id.btn_next).performClick();
        login(host.waitFor(FrontLogin.class), email, "secret1");
        host.waitFor(MainActivity.class);
        // Only main is left on the stack after logging in, so every earlier screen was finished.
        assertEquals(1, host.stack.size());
    }

    @Test
    public void backOnTheLoginScreenLeavesTheApp() {
        assertBackLeavesTheApp(startAtLogin());
    }

    @Test
    public void loginTellsAWrongPasswordThenStoresTheSession() throws Exception {
        String email = newUser("");
        FrontLogin login = startAtLogin();
        // A wrong password shows the server's message in a dialog, and login stays on top.
        login(login, email, "wrong1");
        host.waitFor(() -> dialogText().contains("Incorrect password"));
        assertSame(login, host.current());

        login(login, email, "secret1");
        MainActivity main = host.waitFor(MainActivity.class);
        // A successful login stores email and password, and a new Host start then uses them to go
        // straight to main.
        assertEquals(email, App.preferences.getString("email"));
        assertEquals("secret1", App.preferences.getString("password"));
        assertEquals("Test User", text(main.findViewById(R.id.container_body), R.id.user_name));
        Host again = new Host();
        again.start();
        again.waitFor(MainActivity.class);
    }

    @Test
    public void signupRefusesATakenEmailThenCreatesTheAccount() throws Exception {
        String taken = newUser("");
        FrontLogin login = startAtLogin();
        login.findViewById(R.id.signup_button).performClick();
        FrontSignup signup = host.waitFor(FrontSignup.class);
        type(signup, R.id.name_field, "New User");
        type(signup, R.id.email_field, taken);
        type(signup, R.id.password_field, "secret2");
        signup.findViewById(R.id.signup_button).performClick();
        host.waitFor(() -> dialogText().contains("already exists"));
        // Ok only closes the dialog and leaves the form filled, so only the email needs changing.
        signup.dialog.findViewById(R.id.ok).performClick();
        assertFalse(signup.dialog.isShowing());

        // nanoTime keeps the email unique, so it can't collide with an account made earlier on the
        // same server.
        String email = "new." + System.nanoTime() + "@example.com";
        type(signup, R.id.email_field, email);
        type(signup, R.id.refer_field, "DEMO01");
        signup.findViewById(R.id.signup_button).performClick();
        host.waitFor(() -> dialogText().contains("Account created"));
        signup.dialog.findViewById(R.id.ok).performClick();
        FrontLogin next = host.waitFor(FrontLogin.class);
        // Account created leads to a new FrontLogin instance, not back to the old one.
        assertNotEquals(login, next);
        login(next, email, "secret2");
        host.waitFor(MainActivity.class);
        // The wallet reads 20 after the first login of the account signed up with DEMO01.
        assertEquals("20", App.preferences.getString("wallet"));
    }

    @Test
    public void forgotPasswordSetsANewOneByOtp() throws Exception {
        String email = newUser("");
        FrontLogin login = startAtLogin();
        View forgot = login.findViewById(R.id.forgot_button);
        forgot.performClick();
        // Forgot with an empty email shows incorrect_credentials and stays on login.
        assertTrue(dialogText().contains(login.getString(R.string.incorrect_credentials)));
        assertSame(login, host.current());

        type(login, R.id.email_field, email);
        forgot.performClick();
        OtpVerification otp = host.waitFor(OtpVerification.class);
        // otpFor reads the code the server issued; the wrong code is any other six digits, so
        // 111111 is used only when the real one is 000000.
        String code = server.otpFor(email);
        type(otp, R.id.otp_view, code.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.verify_button).performClick();
        host.waitFor(() -> dialogText().contains("Invalid OTP"));
        // A refused OTP clears the input for a new try.
        assertEquals("", otp.otpInput.getText().toString());

        type(otp, R.id.otp_view, code);
        otp.findViewById(R.id.verify_button).performClick();
        host.waitFor(() -> otp.dialog.isShowing());
        View confirm = otp.dialog.findViewById(R.id.confirm_button);
        confirm.performClick();
        // Empty fields give field_required and differing ones give password_mismatch; only
        // matching fields send the new password and return to the same login instance.
        assertTrue(dialogText().contains(otp.getString(R.string.field_required)));
        ((TextView) otp.dialog.findViewById(R.id.new_password)).setText("newpass1");
        ((TextView) otp.dialog.findViewById(R.id.confirm_password)).setText("newpass2");
        confirm.performClick();
        assertTrue(dialogText().contains(otp.getString(R.string.password_mismatch)));
        ((TextView) otp.dialog.findViewById(R.id.confirm_password)).setText("newpass1");
        confirm.performClick();
        host.waitFor(() -> host.current() == login);
        login(login, email, "newpass1");
        host.waitFor(MainActivity.class);
    }
}
