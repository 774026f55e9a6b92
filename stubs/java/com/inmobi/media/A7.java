// Stand-in for the InMobi SDK internal com.inmobi.media.A7: only the members this project calls.
package com.inmobi.media;

public class A7 {
    public static void a(String id, A7 owner, org.json.JSONObject json, String key) {}
}
