/*
 * When clicked, starts a view intent for the stored link from the Splash activity.
 */
package app.ui.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.selrifen.nihands.ui.activity.Splash;

/** The update button of the Splash dialog: opens the update link. */
public final class RetryClickListener implements View.OnClickListener {
    public final Splash splash;
    public final String link;

    public RetryClickListener(Splash splash, String type, String link) {
        this.splash = splash;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        // Any exception, for example when no app can open the link, is swallowed. The click then
        // does nothing and the dialog stays open.
        try {
            splash.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception ignored) {
        }
    }
}
