// Stand-in for the InMobi SDK internal com.inmobi.media.v4_2: only the members this project calls.
package com.inmobi.media;

public class v4_2 {
    public static void a(w3 owner) {}
}
