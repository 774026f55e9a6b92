// Stand-in for the InMobi SDK internal com.inmobi.media.ia: only the members this project calls.
package com.inmobi.media;

public class ia {
    public static void a(ia owner, h6 request, org.json.JSONObject json) {}
}
