// Stand-in for the InMobi SDK internal com.inmobi.media.M6: only the members this project calls.
package com.inmobi.media;

public class M6 {
    public static boolean a(android.view.View view, android.view.MotionEvent event) { return false; }
}
