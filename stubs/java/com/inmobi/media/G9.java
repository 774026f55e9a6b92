// Stand-in for the InMobi SDK internal com.inmobi.media.G9: only the members this project calls.
package com.inmobi.media;

public class G9 {
    public static void a(android.content.Context context) {}
}
