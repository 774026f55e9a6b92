// Stand-in for the Unity Ads SDK internal com.unity3d.ads.adplayer.AndroidWebViewContainer: only the members this project calls.
package com.unity3d.ads.adplayer;

public class AndroidWebViewContainer {
    public static boolean a(AndroidWebViewContainer owner, android.view.View view, android.view.MotionEvent event) { return false; }
    public static insets.WindowInsetsWrapper b(AndroidWebViewContainer owner, android.view.View view, insets.WindowInsetsWrapper insets) { return insets; }
}
