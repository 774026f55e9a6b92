// Stand-in for the InMobi SDK internal com.inmobi.media.wc: only the members this project calls.
package com.inmobi.media;

public class wc {
    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface listener, org.json.JSONObject json, Error error) {}
}
