// Stand-in for the InMobi SDK internal com.inmobi.media.y9: only the members this project calls.
package com.inmobi.media;

public class y9 {
    public static void a(kotlin.jvm.internal.x_2 result, y9 owner, int copyResult) {}
}
