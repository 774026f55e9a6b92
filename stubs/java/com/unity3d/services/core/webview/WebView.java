// Stand-in for the Unity Ads SDK internal com.unity3d.services.core.webview.WebView: only the members this project calls.
package com.unity3d.services.core.webview;

public class WebView {
    public static void b(WebView owner, String script, android.webkit.ValueCallback callback) {}
    public static androidx.core.view.WindowInsetsCompat a(WebView owner, android.view.View view, androidx.core.view.WindowInsetsCompat insets) { return insets; }
}
