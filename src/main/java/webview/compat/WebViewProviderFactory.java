/*
 * Contract for the provider entry points. It creates a provider for a given WebView and returns
 * the statics interface, the webkit-to-compat converter and the names of supported features. The
 * loader assigns either a CallbackAdapter or a NoopProviderFactory as this type.
 */
package webview.compat;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewProviderFactory {
  WebViewProviderBoundaryInterface createWebView(WebView webView);

  StaticsBoundaryInterface getStatics();

  WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

  String[] getSupportedFeatures();
}
