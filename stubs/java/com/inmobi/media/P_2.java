// Stand-in for the InMobi SDK internal com.inmobi.media.P_2: only the members this project calls.
package com.inmobi.media;

public class P_2 {
    public static void a(c_2 owner) {}
}
