// Stand-in for the InMobi SDK internal com.inmobi.media.m6: only the members this project calls.
package com.inmobi.media;

public class m6 {
    public static void a(m6 owner, android.content.Context context, String id, f6 listener) {}
    public static void a(m6 owner, android.content.Context context) {}
}
