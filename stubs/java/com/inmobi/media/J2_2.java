// Stand-in for the InMobi SDK internal com.inmobi.media.J2_2: only the members this project calls.
package com.inmobi.media;

public class J2_2 {
    public static void a(J2_2 owner) {}
}
