// Stand-in for the InMobi SDK internal com.inmobi.media.M3_2: only the members this project calls.
package com.inmobi.media;

public class M3_2 {
    public static void a(M3_2 owner, Object value, boolean flag) {}
}
