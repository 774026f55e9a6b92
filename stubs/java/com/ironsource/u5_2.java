// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.u5_2: only the members this project calls.
package com.ironsource;

public class u5_2 {
    public static void J(u5_2 owner, android.view.View view, android.widget.FrameLayout.LayoutParams params) {}
    public static void K(u5_2 owner, kv value) {}
}
