// Stand-in for the InMobi SDK internal com.inmobi.media.tc: only the members this project calls.
package com.inmobi.media;

public class tc {
    public static void a(C0_2 owner, tc request, com.inmobi.ads.InMobiAdRequestStatus status) {}
    public static void b(tc owner) {}
    public static void b(tc owner, com.inmobi.ads.InMobiAdRequestStatus status) {}
    public static void a(tc owner, byte[] data) {}
}
