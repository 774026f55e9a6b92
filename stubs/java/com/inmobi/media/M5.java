// Stand-in for the InMobi SDK internal com.inmobi.media.M5: only the members this project calls.
package com.inmobi.media;

public class M5 {
    public static void b(M5 owner) {}
}
