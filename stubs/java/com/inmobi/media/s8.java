// Stand-in for the InMobi SDK internal com.inmobi.media.s8: only the members this project calls.
package com.inmobi.media;

public class s8 {
    public static void a(s8 owner) {}
}
