// Stand-in for the InMobi SDK internal com.inmobi.media.jd: only the members this project calls.
package com.inmobi.media;

public class jd {
    public static void a(com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig config, jd owner, android.content.Context context) {}
}
