// Stand-in for a renamed androidx.webkit internal, the provider factory used when no WebView glue is found (webview.compat.NoopProviderFactory): only the members this project calls.
package webview.compat;

public class NoopProviderFactory implements WebViewProviderFactory {
    @Override
    public org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface createWebView(android.webkit.WebView webView) {
        // Null here and in both getters; androidx.webkit's missing-glue factory throws
        // UnsupportedOperationException.
        return null;
    }

    @Override
    public org.chromium.support_lib_boundary.StaticsBoundaryInterface getStatics() {
        return null;
    }

    @Override
    public org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return null;
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[0];
    }
}
