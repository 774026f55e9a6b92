/*
 * Tests referral sharing and copying, the referral history, the wallet update button, bonus codes,
 * and the profile's name, mobile, image and password handling. Coins come from newUser joining
 * with the stored referral code, 50 each, or from bonus codes. Each result is checked both on
 * screen and in App.preferences. submit types id/text pairs, taps the button, waits for the
 * expected answer and closes it with OK. changePassword fills the three password fields and taps
 * without waiting.
 */
package in.selrifen.nihands.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;


import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.api.ApiConfig;
import app.util.Utils;
import in.selrifen.nihands.App;
import in.selrifen.nihands.AppTest;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.ClaimBonus;
import in.selrifen.nihands.ui.activity.MainActivity;
import in.selrifen.nihands.ui.activity.ProfileActivity;
import in.selrifen.nihands.ui.activity.ReferHistoryActivity;
import network.ApiService;
import network.ServiceLocator;

/** Referral (share, copy, history, bonus code, wallet update) and profile. */
public class ReferralProfileTest extends AppTest {

    @Test
    public void shareAndCopyCarryTheReferralCode() throws Exception {
        MainActivity main = startLoggedIn();
        String code = App.preferences.getString("referid");
        tapMenu(main, "Refer & Earn");
        assertEquals(code, text(decor(main), R.id.code_text));
        main.findViewById(R.id.share_button).performClick();
        main.findViewById(R.id.share_icon).performClick();
        host.idle();
        // Keeps only chooser intents. share_button and share_icon must produce one each.
        host.external.removeIf(intent -> !Intent.ACTION_CHOOSER.equals(intent.getAction()));
        assertEquals(2, host.external.size());
        for (Intent chooser : host.external) {
            // The shared text is the config's shareText, then a line with the referral code, then
            // a download link line.
            String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(shared, shared.startsWith(server.config().get("shareText").getAsString()
                    + "\nUse my referral code " + code + " on signup.\nDownload link: "));
        }
        main.findViewById(R.id.copy_button).performClick();
        // Copy puts exactly the code on the clipboard and shows a confirmation dialog.
        assertEquals(code, main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(dialogText().contains("Code copied!"));
    }

    @Test
    public void referHistoryShowsWhoJoinedWithTheTotals() throws Exception {
        MainActivity main = startLoggedIn();
        main.findViewById(R.id.navigation_referral).performClick();
        host.idle();
        main.findViewById(R.id.history_button).performClick();
        Activity none = host.waitFor(ReferHistoryActivity.class);
        // With no referrals, the history shows error_view with the no-history text.
        host.waitFor(() -> none.findViewById(R.id.error_view).isShown());
        assertEquals(none.getString(R.string.no_history), text(decor(none), R.id.error_text));
        none.findViewById(R.id.back).performClick();
        host.idle();

        newUser(App.preferences.getString("referid"));
        main.findViewById(R.id.history_button).performClick();
        Activity history = host.waitFor(ReferHistoryActivity.class);
        host.waitFor(() -> find(decor(history), "Test User") != null);
        // One joined user gives a total of 1 and earnings of 50. The date line must read as a
        // month name, a two-digit day, a four-digit year and an hh:mm time.
        assertEquals("1", text(decor(history), R.id.total_refer));
        assertEquals("50", text(decor(history), R.id.total_earning));
        assertTrue(text(decor(history), R.id.tv_desc).matches("[A-Z][a-z]+ \\d\\d, \\d{4} \\d\\d:\\d\\d"));

        // A row that showed someone's picture, bound again to this user without one, shows none.
        RecyclerView list = history.findViewById(R.id.recycler_view);
        ImageView avatar = list.getChildAt(0).findViewById(R.id.list_thumb);
        Glide.with(history).load(ApiConfig.baseUrl + "images/friend.png").into(avatar);
        // Waits until the load sets a drawable, so the rebind below has a picture to clear.
        host.waitFor(() -> avatar.getDrawable() != null);
        list.getAdapter().onBindViewHolder(list.findViewHolderForAdapterPosition(0), 0);
        assertNull(avatar.getDrawable());
    }

    @Test
    public void walletUpdateShowsTheBalanceAndFreesTheButtonAfterFiveSeconds() throws Exception {
        MainActivity main = startLoggedIn();
        newUser(App.preferences.getString("referid")); // 50 coins for the referrer
        main.findViewById(R.id.navigation_referral).performClick();
        host.idle();
        // The button is disabled at once and enabled five seconds later: still off at 4900 ms and
        // on at 5000 ms.
        main.findViewById(R.id.update_button).performClick();
        assertFalse(main.findViewById(R.id.update_button).isEnabled());
        host.waitFor(() -> text(decor(main), R.id.coins_text).equals("50"));
        assertEquals("50", App.preferences.getString("wallet"));
        ImageView spin = main.findViewById(R.id.spin_image);
        // Checks that the spin image was created from the btn_spin drawable.
        assertEquals(R.drawable.btn_spin, shadowOf(spin.getDrawable()).getCreatedFromResId());
        host.idleFor(4900);
        assertFalse(main.findViewById(R.id.update_button).isEnabled());
        host.idleFor(100);
        assertTrue(main.findViewById(R.id.update_button).isEnabled());
    }

    @Test
    public void bonusCodeCreditsOnceAndRefusalsAreTold() throws Exception {
        MainActivity main = startLoggedIn();
        tapMenu(main, "Bonus Code");
        ClaimBonus bonus = host.waitFor(ClaimBonus.class);
        // WELCOME50 credits 50 once and sets from_refer to 1. Repeating it, or using an unknown
        // code, is refused and the wallet stays "50".
        submit(bonus, R.id.submit_button, "You got 50 coins", R.id.code_input, "WELCOME50");
        assertEquals("50", App.preferences.getString("wallet"));
        assertEquals(1, App.preferences.getInt("from_refer"));
        submit(bonus, R.id.submit_button, "You have already claimed this code", R.id.code_input, "WELCOME50");
        submit(bonus, R.id.submit_button, "Invalid code", R.id.code_input, "NOSUCHCODE");
        assertEquals("50", App.preferences.getString("wallet"));
        backendRefuses();
        // A refusing backend answers with the generic error dialog. A backend that is down instead
        // gives a toast and closes the progress dialog.
        submit(bonus, R.id.submit_button, bonus.getString(R.string.error), R.id.code_input, "DAILY10");

        backendDown(true);
        type(bonus, R.id.code_input, "DAILY10");
        bonus.findViewById(R.id.submit_button).performClick();
        host.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertFalse(bonus.progressDialog.isShowing());
    }

    @Test
    public void profileSavesNameAndMobileThenAPickedImage() throws Exception {
        ProfileActivity profile = openProfile();
        String email = App.preferences.getString("email");
        assertEquals("Test User", text(decor(profile), R.id.name_input));
        // Saving stores the name and mobile and leaves the email alone. PROFILE stays empty until
        // an image has been picked.
        submit(profile, R.id.save_button, "Profile updated", R.id.name_input, "Ann Lee", R.id.mobile_input, "987654321");
        assertEquals("Ann Lee", App.preferences.getString("name"));
        assertEquals("987654321", App.preferences.getString("phone"));
        assertEquals(email, App.preferences.getString("email"));
        assertEquals("", App.preferences.getString("PROFILE"));

        profile.findViewById(R.id.profile_image).performClick();
        host.idle();
        Intent pick = host.external.get(host.external.size() - 1);
        // The image tap must use the photo-picker action. The answer is an 8x8 PNG written to the
        // files directory.
        assertEquals("android.provider.action.PICK_IMAGES", pick.getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        submit(profile, R.id.save_button, "Profile updated", R.id.name_input, "Ann Lee", R.id.mobile_input, "987654321");
        // After the second save, PROFILE holds a server path starting with "user/", and the bytes
        // served there equal the picked file.
        String stored = App.preferences.getString("PROFILE");
        assertTrue(stored, stored.startsWith("user/"));
        try (InputStream served = new URL(ApiConfig.baseUrl + stored).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), served.readAllBytes());
        }
    }

    @Test
    public void profileChecksTheNameAndTheMobile() throws Exception {
        ProfileActivity profile = openProfile();
        // A name with digits and a hyphen is refused. An 8-digit mobile padded with spaces is
        // refused with the field error set, as is a mobile of spaces only. The stored name never
        // changes.
        submit(profile, R.id.save_button, profile.getString(R.string.invalid_name), R.id.name_input, "R2-D2", R.id.mobile_input, "987654321");
        submit(profile, R.id.save_button, profile.getString(R.string.invalid_mobile), R.id.name_input, "Ann Lee", R.id.mobile_input, " 12345678 ");
        assertEquals(profile.getString(R.string.invalid_mobile), ((EditText) profile.findViewById(R.id.mobile_input)).getError().toString());
        submit(profile, R.id.save_button, profile.getString(R.string.invalid_mobile), R.id.name_input, "Ann Lee", R.id.mobile_input, "   ");
        assertEquals("Test User", App.preferences.getString("name"));
    }

    @Test
    public void changePasswordSendsTheNewPasswordForTheServerToCheck() throws Exception {
        ProfileActivity profile = openProfile();
        String email = App.preferences.getString("email");
        changePassword(profile, "secret1", "secret2", "secret2");
        host.waitFor(() -> dialogText().contains("Password changed"));
        assertTrue(dialogText().contains("Congratulations!"));
        ApiService api = ServiceLocator.getClient(profile).create(ApiService.class);
        // A request with the email and the new password must answer code 201.
        assertEquals(201, api.ApiUser(Utils.buildRequest("", email, "secret2", "d", "", 1, 0, "d", 0)).execute().body().getCode());
    }

    @Test
    public void changePasswordChecksTheFieldsInOrderThenTheOldPassword() throws Exception {
        ProfileActivity profile = openProfile();
        String required = profile.getString(R.string.field_required);
        int[] fields = {R.id.old_password, R.id.new_password, R.id.confirm_password};
        // Each tap flags only the first empty field, with the next one still clear. Filling it
        // moves the error on: old gets "secret1", the other two "secret2".
        for (int i = 0; i < fields.length; i++) {
            profile.findViewById(R.id.password_button).performClick();
            assertEquals(required, String.valueOf(((EditText) profile.findViewById(fields[i])).getError()));
            if (i + 1 < fields.length) {
                assertNull(((EditText) profile.findViewById(fields[i + 1])).getError());
            }
            type(profile, fields[i], "secret" + (i == 0 ? 1 : 2));
        }
        // A confirm that differs from the new password shows the mismatch dialog.
        type(profile, R.id.confirm_password, "secret3");
        profile.findViewById(R.id.password_button).performClick();
        assertTrue(dialogText().contains(profile.getString(R.string.password_mismatch)));

        // A wrong old password is refused by the server, and a refusing backend gives the generic
        // error. Both appear under "Oops!".
        changePassword(profile, "wrong1", "secret2", "secret2");
        host.waitFor(() -> dialogText().contains("Old password is incorrect"));
        assertTrue(dialogText().contains("Oops!"));

        backendRefuses();
        changePassword(profile, "secret1", "secret2", "secret2");
        host.waitFor(() -> dialogText().contains(profile.getString(R.string.error)));
        assertTrue(dialogText().contains("Oops!"));
    }

    private ProfileActivity openProfile() throws Exception {
        tapMenu(startLoggedIn(), "Profile");
        return host.waitFor(ProfileActivity.class);
    }

    /** Types each text into its field (id, text, ...), taps the button, waits for the answer and dismisses it. */
    private void submit(Activity screen, int button, String answer, Object... fieldsAndTexts) {
        // Arguments alternate between a field id and its text. An odd count fails at i + 1, and
        // swapped types throw a ClassCastException.
        for (int i = 0; i < fieldsAndTexts.length; i += 2) {
            type(screen, (Integer) fieldsAndTexts[i], (String) fieldsAndTexts[i + 1]);
        }
        screen.findViewById(button).performClick();
        // Waits for a dialog containing the answer, then closes it with its OK button before the
        // next step.
        host.waitFor(() -> dialogText().contains(answer));
        tap(decor(ShadowDialog.getLatestDialog()), "OK");
    }

    private void changePassword(ProfileActivity profile, String old, String fresh, String confirm) {
        type(profile, R.id.old_password, old);
        type(profile, R.id.new_password, fresh);
        type(profile, R.id.confirm_password, confirm);
        profile.findViewById(R.id.password_button).performClick();
    }
}
