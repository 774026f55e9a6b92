package app.ui.callback;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class LoggingWebChromeClient extends WebChromeClient {
   @Override
   public final boolean onConsoleMessage(ConsoleMessage message) {
      Log.d("WV_CONSOLE", message.message() + " -- line:" + message.lineNumber() + " source:" + message.sourceId());
      return true;
   }

   @Override
   public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
      callback.invoke(origin, true, false);
   }

   @Override
   public final void onProgressChanged(WebView view, int progress) {
      Log.d("WV", "progress: " + progress);
   }
}
