// Stand-in for the InMobi SDK internal com.inmobi.media.qc: only the members this project calls.
package com.inmobi.media;

public class qc {
    public static void f() {}
}
