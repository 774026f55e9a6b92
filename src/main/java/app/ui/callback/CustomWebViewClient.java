/*
 * The countdown is kept in the activity's adTimer field, which this client and the activity share.
 * A non-null value there is what keeps later page loads from starting a second timer.
 */
package app.ui.callback;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.selrifen.nihands.ui.activity.PlayTimeActivity;

import utils.VideoTimer;

/**
 * The play time page's client. The first time a page has loaded, the loading dialog goes and the
 * countdown of the task's minutes starts (PlayTimeCallback shows it and offers the bonus at the end).
 */
public final class CustomWebViewClient extends WebViewClient {
    public final PlayTimeActivity activity;

    public CustomWebViewClient(PlayTimeActivity activity, WebView webView) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.hideLoading();
        // onPageFinished also fires for reloads and later navigations, so the null check lets only
        // the first load start a timer. An activity that is already finishing never gets one.
        if (activity.adTimer == null && !activity.isFinishing()) {
            // The L suffix makes the product a long, turning minutes into milliseconds: a time of
            // 3 gives 180000.
            activity.adTimer = new VideoTimer(activity.time * 60000L, new PlayTimeCallback(activity));
            activity.adTimer.start();
        }
    }
}
