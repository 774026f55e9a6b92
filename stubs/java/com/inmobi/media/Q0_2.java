// Stand-in for the InMobi SDK internal com.inmobi.media.Q0_2: only the members this project calls.
package com.inmobi.media;

public class Q0_2 {
    public static void a(P0_2 owner, Object result) {}
}
