/*
 * Static helpers shared by the screens. Both request builders fill a Gson object and pass it
 * through encodeTwice, so they produce one wire format. The dialog factories all go through
 * create, which blocks outside taps, and each adds its own layout and cancel rules. The rest are
 * small stateless conversions and launches.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;

import in.selrifen.nihands.R;

import java.text.NumberFormat;

/** The app's helpers: request building, dialogs, messages, network state. */
public final class Utils {

    private Utils() {
    }

    /**
     * A request for the backend: the nine slots as JSON, Base64-encoded twice (flag 0, as the
     * change-password body). Slot 1 carries a code or the game kind, then email, password, device
     * id and referral code; type is the action, value its target or amount, id the caller, count
     * the chances left.
     */
    public static String buildRequest(String mobile, String email, String password, String device, String refer,
                                      int type, int value, String id, int count) {
        // Gson keeps insertion order, so the fields appear in the JSON in the order added below,
        // and the ints go out as JSON numbers.
        com.google.gson.JsonObject request = new com.google.gson.JsonObject();
        request.addProperty("mobile", mobile);
        request.addProperty("email", email);
        request.addProperty("password", password);
        request.addProperty("device", device);
        request.addProperty("refer", refer);
        request.addProperty("type", type);
        request.addProperty("value", value);
        request.addProperty("id", id);
        request.addProperty("count", count);
        return encodeTwice(request);
    }

    /** The profile fields, encoded as {@link #buildRequest}. */
    public static String buildProfileParams(String name, String mobile) {
        com.google.gson.JsonObject request = new com.google.gson.JsonObject();
        request.addProperty("name", name);
        request.addProperty("mobile", mobile);
        return encodeTwice(request);
    }

    /**
     * Flag 0 wraps the Base64 at 76 characters and ends it with a newline, so the second pass
     * encodes those newlines too and a reader must decode twice. For example, 3 JSON bytes become
     * 4 characters plus a newline, and those 5 bytes become 8 characters plus a newline.
     */
    private static String encodeTwice(com.google.gson.JsonObject request) {
        byte[] encoded = android.util.Base64.encode(request.toString().getBytes(), 0);
        return new String(android.util.Base64.encode(new String(encoded).getBytes(), 0));
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo returns null when there is no default network. This only checks
        // that a network reports itself connected, not that the backend can be reached.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** An alert of the given type ("success", "warning", "error") with one OK button. */
    public static void showMessage(Context context, String type, String message) {
        // Only the first letter is raised: "error" gives "Error". An empty type gives no title,
        // and a null type throws.
        String title = type.isEmpty() ? "" : Character.toUpperCase(type.charAt(0)) + type.substring(1);
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.okay1, null).show();
    }

    public static void showSecurityAlert(Activity activity) {
        // Not cancelable, so neither back nor an outside tap closes it. The only way out is the
        // button, which finishes the activity.
        new AlertDialog.Builder(activity).setTitle(R.string.security_alert).setMessage(R.string.device_not_safe)
                .setCancelable(false)
                .setPositiveButton(R.string.close, (dialog, which) -> activity.finish()).show();
    }

    private static AlertDialog create(Context context, int layout) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(layout).create();
        // Outside taps are ignored, but back still cancels the dialog unless a caller turns
        // cancelling off.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** A spinner shown while a request runs. */
    public static AlertDialog createLoadingDialog(Context context) {
        AlertDialog dialog = create(context, R.layout.dialog_loading);
        // Back can't close the spinner either, so whoever shows it must dismiss it on every
        // outcome.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * A message dialog with the ids title, message, ok and action. Callers fill some of them after show(), so
     * once shown it hides the texts left empty and the buttons given no click listener.
     */
    public static AlertDialog createMessageDialog(Context context) {
        AlertDialog dialog = create(context, R.layout.dialog_message);
        // Dialog posts the show listener to run after show() returns, so views set right after
        // show() are already seen. The listener runs again on every show.
        dialog.setOnShowListener(shown -> {
            for (int id : new int[]{R.id.title, R.id.message, R.id.ok, R.id.action}) {
                TextView view = dialog.findViewById(id);
                // Buttons are tested first because Button extends TextView. A button counts as
                // used by its listener, other views by their text. All four ids must exist in the
                // layout, or getText throws.
                boolean unused = view instanceof Button ? !view.hasOnClickListeners() : view.getText().length() == 0;
                view.setVisibility(unused ? View.GONE : View.VISIBLE);
            }
        });
        return dialog;
    }

    /** A notice dialog with dialog_title, dialog_message and dialog_button. */
    public static AlertDialog createDialog(Context context) {
        return create(context, R.layout.dialog_notice);
    }

    public static String formatCoins(long coins) {
        // Groups digits by the default locale: 1234567 becomes "1,234,567" in an English locale.
        return NumberFormat.getIntegerInstance().format(coins);
    }

    public static String sanitize(String value) {
        // null becomes "", and other text loses surrounding whitespace: " 42 " gives "42".
        return value == null ? "" : value.trim();
    }

    /** A new home page, put into the main screen's container by the fragment switches. */
    public static androidx.fragment.app.Fragment newFragment() {
        return new app.fragments.HomeFragment();
    }

    /** Opens a link in a custom tab. */
    public static void openLink(Context context, String url) {
        new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
    }
}
