// Stand-in for the InMobi SDK internal com.inmobi.media.k3_2: only the members this project calls.
package com.inmobi.media;

public class k3_2 {
    public static void K() {}
    public static void M() {}
    public static void O() {}
    public static void Q() {}
}
