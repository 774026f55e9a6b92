// Stand-in for the InMobi SDK internal com.inmobi.media.B1_2: only the members this project calls.
package com.inmobi.media;

public class B1_2 {
    public static void x(B1_2 owner, com.inmobi.ads.AdMetaInfo info) {}
}
