// Stand-in for a renamed SDK internal, a web view (web.AppWebView): only the members this project calls.
package web;

public class AppWebView {
    /**
     * Loads nothing, unlike a web view, which starts loading the URL.
     */
    public void loadUrl(String url) {
    }
}
