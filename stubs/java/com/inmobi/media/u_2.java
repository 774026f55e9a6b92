// Stand-in for the InMobi SDK internal com.inmobi.media.u_2: only the members this project calls.
package com.inmobi.media;

public class u_2 {
    public static void b(int value, q1_2 owner) {}
}
