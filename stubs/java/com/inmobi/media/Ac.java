// Stand-in for the InMobi SDK internal com.inmobi.media.Ac: only the members this project calls.
package com.inmobi.media;

public class Ac {
    public static void d(android.content.Context context) {}
}
