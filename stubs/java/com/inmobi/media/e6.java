// Stand-in for the InMobi SDK internal com.inmobi.media.e6: only the members this project calls.
package com.inmobi.media;

public class e6 {
    public static void a(com.google.android.gms.common.ConnectionResult result) {}
}
