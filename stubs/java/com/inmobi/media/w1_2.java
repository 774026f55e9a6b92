// Stand-in for the InMobi SDK internal com.inmobi.media.w1_2: only the members this project calls.
package com.inmobi.media;

public class w1_2 {
    public static void a(w1_2 owner, Ba view, int value) {}
    public static void c(w1_2 owner) {}
    public static void d(w1_2 owner) {}
}
