// Stand-in for the AppLovin SDK internal com.applovin.impl.adview.a_2: only the members this project calls.
package com.applovin.impl.adview;

public class a_2 {
    public static void r(a_2 owner, int value) {}
    public static void o(a_2 owner, String first, String second) {}
    public static void t(a_2 owner, android.webkit.WebView webView) {}
}
