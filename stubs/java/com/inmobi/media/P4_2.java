// Stand-in for the InMobi SDK internal com.inmobi.media.P4_2: only the members this project calls.
package com.inmobi.media;

public class P4_2 {
    public static void c() {}
}
