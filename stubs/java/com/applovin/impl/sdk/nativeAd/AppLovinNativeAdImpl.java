// Stand-in for the AppLovin SDK internal com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl: only the members this project calls.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static Object v(Object listener, com.applovin.impl.v4_2 value) { return null; }
    public static Object x(AppLovinNativeAdImpl owner, org.json.JSONArray array) { return null; }
}
