// Stand-in for the InMobi SDK internal com.inmobi.media.v0_2: only the members this project calls.
package com.inmobi.media;

public class v0_2 {
    public static void a(C0_2 owner) {}
}
