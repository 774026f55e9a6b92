// Stand-in for the CPX research SDK internal com.makeopinion.cpxresearchlib.views.CPXWebViewActivity$setupWebView$1$3$1$1: only the members this project calls.
package com.makeopinion.cpxresearchlib.views;

public class CPXWebViewActivity$setupWebView$1$3$1$1 {
    public static void a(android.webkit.WebView view, CPXWebViewActivity activity, String url) {}
}
