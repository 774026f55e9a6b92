// Stand-in for the InMobi SDK internal com.inmobi.media.b_2: only the members this project calls.
package com.inmobi.media;

public class b_2 {
    public static void b(b_2 owner) {}
}
