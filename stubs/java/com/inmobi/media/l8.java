// Stand-in for the InMobi SDK internal com.inmobi.media.l8: only the members this project calls.
package com.inmobi.media;

public class l8 {
    public static void a(l8 owner, android.view.View view) {}
}
