// Stand-in for the InMobi SDK internal com.inmobi.ads.rendering.InMobiAdActivity: only the members this project calls.
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
    public static boolean a(InMobiAdActivity owner, android.view.View view, android.view.MotionEvent event) { return false; }
    public static boolean b(InMobiAdActivity owner, android.view.View view, android.view.MotionEvent event) { return false; }
    public static boolean c(InMobiAdActivity owner, android.view.View view, android.view.MotionEvent event) { return false; }
}
