// Stand-in for the InMobi SDK internal com.inmobi.media.Ba: only the members this project calls.
package com.inmobi.media;

public class Ba {
    public static void a(Ba owner) {}
}
