// Stand-in for the InMobi SDK internal com.inmobi.media.mc: only the members this project calls.
package com.inmobi.media;

public class mc {
    public static void b() {}
}
