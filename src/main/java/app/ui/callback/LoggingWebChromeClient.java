/*
 * Routes a WebView's page events to the Android log, and refuses every geolocation prompt without
 * remembering the refusal.
 */
package app.ui.callback;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class LoggingWebChromeClient extends WebChromeClient {
   @Override
   public final boolean onConsoleMessage(ConsoleMessage message) {
      // Each message is logged with its line number and source, e.g. "boom -- line:12
      // source:page.js".
      Log.d("WV_CONSOLE", message.message() + " -- line:" + message.lineNumber() + " source:" + message.sourceId());
      // Returning true marks the message as handled by this client.
      return true;
   }

   // The app holds no location permission and asks no one: pages get no location.
   @Override
   public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
      callback.invoke(origin, false, false);
   }

   @Override
   public final void onProgressChanged(WebView view, int progress) {
      Log.d("WV", "progress: " + progress);
   }
}
