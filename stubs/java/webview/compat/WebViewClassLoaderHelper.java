// Stand-in for a renamed androidx.webkit internal, the API 28 WebView class-loader call (webview.compat.WebViewClassLoaderHelper): only the members this project calls.
package webview.compat;

public final class WebViewClassLoaderHelper {
    public static ClassLoader getWebViewClassLoader() {
        return android.webkit.WebView.getWebViewClassLoader();
    }
}
