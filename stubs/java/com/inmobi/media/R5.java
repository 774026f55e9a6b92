// Stand-in for the InMobi SDK internal com.inmobi.media.R5: only the members this project calls.
package com.inmobi.media;

public class R5 {
    public static void a(java.util.LinkedHashMap<String, Boolean> map, N5 value) {}
}
