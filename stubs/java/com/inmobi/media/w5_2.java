// Stand-in for the InMobi SDK internal com.inmobi.media.w5_2: only the members this project calls.
package com.inmobi.media;

public class w5_2 {
    public static void a(w5_2 owner, int value) {}
    public static void a(w5_2 owner, Ba view, android.content.Context context) {}
    public static void d(w5_2 owner) {}
    public static void c(w5_2 owner) {}
}
