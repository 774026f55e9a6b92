/*
 * Click handler for the notice popup's button in MainActivity. It always closes the popup first,
 * then opens the notice's link in an outside app when the link is not null or empty.
 */
package app.ui.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.selrifen.nihands.callback.ContentItem;
import in.selrifen.nihands.ui.activity.MainActivity;

/** The notice popup's button: closes the popup and opens the notice's link when it has one. */
public final class ContentClickListener implements View.OnClickListener {
    public final ContentItem item;
    public final MainActivity activity;

    /**
     * The callback argument is accepted but not kept.
     */
    public ContentClickListener(MainActivityLoadCallback callback, ContentItem item, MainActivity activity) {
        this.item = item;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the link is checked, so the popup closes even when there is no link.
        activity.dialog.dismiss();
        String url = item.getUrl();
        // A null or empty link closes the popup and does nothing else.
        if (url != null && !url.isEmpty()) {
            try {
                // Any exception from starting the view intent, such as no app able to open the
                // link, is swallowed; the popup is already gone.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception ignored) {
            }
        }
    }
}
