// Stand-in for the InMobi SDK internal com.inmobi.media.i2_2: only the members this project calls.
package com.inmobi.media;

public class i2_2 {
    public static void a(i2_2 owner, android.view.ViewGroup parent, yd view) {}

    public static void a(i2_2 owner, android.view.View view) {}
}
