// Stand-in for the InMobi SDK internal com.inmobi.media.y5_2: only the members this project calls.
package com.inmobi.media;

public class y5_2 {
    public static void x(y5_2 owner) {}
    public static void z(y5_2 owner) {}
}
