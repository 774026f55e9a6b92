// Stand-in for the InMobi SDK internal com.inmobi.media.a4_2: only the members this project calls.
package com.inmobi.media;

public class a4_2 {
    public static void a(a4_2 owner) {}
}
