// Stand-in for the InMobi SDK internal com.inmobi.media.md: only the members this project calls.
package com.inmobi.media;

public class md {
    public static Object a(md owner, String url, L4_2 listener) { return null; }
}
