// Stand-in for the Vungle SDK internal com.vungle.ads.internal.ui.VungleWebClient: only the members this project calls.
package com.vungle.ads.internal.ui;

public class VungleWebClient {
    public static void d(VungleWebClient owner, android.webkit.WebView view, String url) {}
    public static void c(VungleWebClient owner, android.os.Handler handler, android.webkit.WebView view) {}
}
