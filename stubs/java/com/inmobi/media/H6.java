// Stand-in for the InMobi SDK internal com.inmobi.media.H6: only the members this project calls.
package com.inmobi.media;

public class H6 {
    public static void a(H6 owner) {}
}
