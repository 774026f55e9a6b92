// Stand-in for the Vungle SDK internal com.vungle.ads.internal.ui.view.MRAIDAdWidget: only the members this project calls.
package com.vungle.ads.internal.ui.view;

public class MRAIDAdWidget {
    public static boolean a(MRAIDAdWidget owner, android.view.View view, android.view.MotionEvent event) { return false; }
}
