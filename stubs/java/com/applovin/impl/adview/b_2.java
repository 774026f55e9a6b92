// Stand-in for the AppLovin SDK internal com.applovin.impl.adview.b_2: only the members this project calls.
package com.applovin.impl.adview;

public class b_2 {
    public static boolean c(android.view.View view, android.view.MotionEvent event) { return false; }
}
