// Stand-in for the InMobi SDK internal com.inmobi.media.Y1_2: only the members this project calls.
package com.inmobi.media;

public class Y1_2 {
    public static void a(Y1_2 owner, T1_2 state, android.os.Handler handler, Z1_2 listener, android.webkit.WebView webView) {}
}
