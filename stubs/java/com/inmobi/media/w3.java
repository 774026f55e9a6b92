// Stand-in for the InMobi SDK internal com.inmobi.media.w3: only the members this project calls.
package com.inmobi.media;

public class w3 {
    public static boolean a(w3 owner, android.view.View view, android.view.MotionEvent event) { return false; }
    public static boolean b(w3 owner, android.view.View view, android.view.MotionEvent event) { return false; }
    public static boolean d(w3 owner, android.view.View view, android.view.MotionEvent event) { return false; }
}
