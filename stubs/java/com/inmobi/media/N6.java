// Stand-in for the InMobi SDK internal com.inmobi.media.N6: only the members this project calls.
package com.inmobi.media;

public class N6 {
    public static void a(N6 owner, android.view.View view) {}
}
