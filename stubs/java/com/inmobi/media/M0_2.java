// Stand-in for the InMobi SDK internal com.inmobi.media.M0_2: only the members this project calls.
package com.inmobi.media;

public class M0_2 {
    public static void a(M0_2 owner) {}
}
