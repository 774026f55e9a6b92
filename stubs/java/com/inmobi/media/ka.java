// Stand-in for the InMobi SDK internal com.inmobi.media.ka: only the members this project calls.
package com.inmobi.media;

public class ka {
    public static void a() {}
    public static void c() {}
}
