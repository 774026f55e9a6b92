// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter: only the members this project calls.
package com.ironsource.adapters.ironsource.nativeAd;

public class IronSourceNativeAdAdapter {
    public static void a(IronSourceNativeAdAdapter owner, org.json.JSONObject json, com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener listener, String id) {}
}
