// Stand-in for the InMobi SDK internal com.inmobi.media.d8: only the members this project calls.
package com.inmobi.media;

public class d8 {
    public static void A(d8 owner, boolean flag) {}
    public static void C(d8 owner) {}
}
