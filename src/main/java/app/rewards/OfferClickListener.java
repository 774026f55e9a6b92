/*
 * Click handling for two different screens, chosen by kind. Kind 0 belongs to an offer row's
 * notice dialog: it closes the dialog, increments and commits the offerwall_alert counter, and
 * then lets the row open the offer. Any other kind belongs to the complete-offer screen: it checks
 * for a screenshot, shows progress, and uploads the screenshot with the trimmed name, order id and
 * user id. The server's answer goes to an ActivityCallbacks with kind 3.
 */
package app.rewards;

import coroutines.flow.ActivityCallbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.selrifen.nihands.App;
import in.selrifen.nihands.ui.activity.CompleteOfferActivity;

import network.ServiceLocator;
import network.ApiService;
import retrofit2.Call;
import util.PreferenceStore;

import java.io.File;

/**
 * Kind 0 expects an OfferViewHolder and a PreferenceStore. Any other kind expects a
 * CompleteOfferActivity and an EditText.
 */
public final class OfferClickListener implements View.OnClickListener {
    /**
     * Picks the branch; any value other than 0 takes the complete-offer branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: OfferAdapter.OfferViewHolder for 0, CompleteOfferActivity
     * otherwise, so a mismatched pairing fails with ClassCastException.
     */
    public final Object target;
    /**
     * A PreferenceStore for kind 0, the name EditText otherwise.
     */
    public final Object extra;

    /**
     * The outer argument is stored as target.
     */
    public OfferClickListener(int kind, Object outer, Object extra) {
        this.kind = kind;
        this.target = outer;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                OfferAdapter.OfferViewHolder holder = (OfferAdapter.OfferViewHolder) this.target;
                holder.dialog.dismiss();
                PreferenceStore preferences = (PreferenceStore) this.extra;
                // The counter is read, incremented and written back. commit() writes
                // synchronously, so ClickDispatcher's next check already sees the new value.
                int count = preferences.getInt("offerwall_alert") + 1;
                // Uses the store's own editor, so the write goes to the same preferences the count
                // was read from. For example a stored count of 2 becomes 3 before the offer opens.
                SharedPreferences.Editor editor = preferences.editor;
                editor.putInt("offerwall_alert", count);
                editor.commit();
                // The notice is dismissed and the counter saved before handleClick, so the offer
                // opens only after the acknowledgement is recorded.
                holder.handleClick();
                return;
            }
            default: {
                CompleteOfferActivity host = (CompleteOfferActivity) this.target;
                // Submission requires a screenshot; nothing is sent without one.
                if (host.screenshot == null) {
                    host.showError("Please attach a screenshot to continue", true);
                } else {
                    // Trimmed, so a name of surrounding spaces is sent as an empty string.
                    String name = ((EditText) this.extra).getText().toString().trim();
                    // Skips a second show when the dialog is already visible, for example on a
                    // repeated tap.
                    if (!host.progressDialog.isShowing())
                        host.progressDialog.show();
                    Call call;
                    if (host.screenshot == null) {
                        call = ServiceLocator.getClient(host.context).create(ApiService.class).submit(name, host.orderId, App.preferences.getUserId());
                    } else {
                        // The screenshot is uploaded from the file at screenshotPath, so that path
                        // must point to a readable file by now.
                        File file = new File(host.screenshotPath);
                        MediaType mime = MediaType.Companion.parse("image/*");
                        MultipartBody.Part filePart = MultipartBody.Part.Companion.createFormData("newimage", file.getName(), RequestBody.create(file, mime));
                        call = ServiceLocator.getClient(host.context).create(ApiService.class).submitWithAttach(filePart, name, host.orderId, App.preferences.getUserId());
                    }
                    // ActivityCallbacks receives the host screen with kind 3 and handles the
                    // answer, including the progress dialog shown above.
                    call.enqueue(new ActivityCallbacks(host, 3));
                }
                return;
            }
        }
    }
}
