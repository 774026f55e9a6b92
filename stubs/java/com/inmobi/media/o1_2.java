// Stand-in for the InMobi SDK internal com.inmobi.media.o1_2: only the members this project calls.
package com.inmobi.media;

public class o1_2 {
    public static void a(o1_2 owner) {}
    public static void a(o1_2 owner, com.inmobi.ads.AdMetaInfo info) {}
}
