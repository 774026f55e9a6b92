// Stand-in for the AppLovin SDK internal com.applovin.impl.z0_2: only the members this project calls.
package com.applovin.impl;

public class z0_2 {
    public static void e(z0_2 owner, android.view.View view, android.widget.FrameLayout container, android.view.ViewTreeObserver observer, Z0_2 listener) {}
}
