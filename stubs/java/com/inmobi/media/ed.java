// Stand-in for the InMobi SDK internal com.inmobi.media.ed: only the members this project calls.
package com.inmobi.media;

public class ed {
    public static void a(fd owner) {}
}
