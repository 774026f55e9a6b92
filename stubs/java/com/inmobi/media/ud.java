// Stand-in for the InMobi SDK internal com.inmobi.media.ud: only the members this project calls.
package com.inmobi.media;

public class ud {
    public static void b() {}
}
