// Stand-in for the AppLovin SDK internal com.applovin.impl.a8: only the members this project calls.
package com.applovin.impl;

public class a8 {
    public static void c(android.webkit.WebView webView) {}
}
