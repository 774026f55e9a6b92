// Stand-in for the InMobi SDK internal com.inmobi.media.u2_2: only the members this project calls.
package com.inmobi.media;

public class u2_2 {
    public static void a() {}
}
