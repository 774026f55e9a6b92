// Stand-in for the InMobi SDK internal com.inmobi.media.S2_2: only the members this project calls.
package com.inmobi.media;

public class S2_2 {
    public static void b(android.net.Network network) {}
}
