// Stand-in for the InMobi SDK internal com.inmobi.media.I9: only the members this project calls.
package com.inmobi.media;

public class I9 {
    public static void a(android.content.Context context, boolean flag) {}
}
