// Stand-in for the Unity Ads SDK internal com.unity3d.services.core.webview.bridge.WebViewBridgeInterface: only the members this project calls.
package com.unity3d.services.core.webview.bridge;

public class WebViewBridgeInterface {
    public void onHandleCallback(android.webkit.WebView view, androidx.webkit.WebMessageCompat message, android.net.Uri sourceOrigin, boolean isMainFrame, androidx.webkit.JavaScriptReplyProxy replyProxy) {
    }
}
