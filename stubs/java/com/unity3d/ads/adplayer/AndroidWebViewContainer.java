// Stand-in for the Unity Ads SDK internal com.unity3d.ads.adplayer.AndroidWebViewContainer: only the members this project calls.
package com.unity3d.ads.adplayer;

public class AndroidWebViewContainer {
    public static boolean a(AndroidWebViewContainer owner, android.view.View view, android.view.MotionEvent event) { return false; }
    public static androidx.core.view.WindowInsetsCompat b(AndroidWebViewContainer owner, android.view.View view, androidx.core.view.WindowInsetsCompat insets) { return insets; }
}
