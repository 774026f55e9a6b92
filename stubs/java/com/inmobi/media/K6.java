// Stand-in for the InMobi SDK internal com.inmobi.media.K6: only the members this project calls.
package com.inmobi.media;

public class K6 {
    public static void a(K6 owner, M6 view, boolean flag) {}
}
