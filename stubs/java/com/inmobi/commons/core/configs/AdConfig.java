// Stand-in for the InMobi SDK internal com.inmobi.commons.core.configs.AdConfig: only the members this project calls.
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
