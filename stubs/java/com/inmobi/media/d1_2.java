// Stand-in for the InMobi SDK internal com.inmobi.media.d1_2: only the members this project calls.
package com.inmobi.media;

public class d1_2 {
    public static void b(k_2 owner) {}
}
