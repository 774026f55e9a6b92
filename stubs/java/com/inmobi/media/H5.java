// Stand-in for the InMobi SDK internal com.inmobi.media.H5: only the members this project calls.
package com.inmobi.media;

public class H5 {
    public static void a(H5 owner, j8 value) {}
}
