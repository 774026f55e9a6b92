// Stand-in for the AppLovin SDK internal com.applovin.impl.sdk.AppLovinAdServiceImpl: only the members this project calls.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void f(AppLovinAdServiceImpl owner, com.applovin.sdk.AppLovinAd ad, com.applovin.sdk.AppLovinAdLoadListener listener) {}
    public static void b(AppLovinAdServiceImpl owner, AppLovinError error, com.applovin.sdk.AppLovinAdLoadListener listener) {}
}
