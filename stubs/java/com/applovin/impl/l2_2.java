// Stand-in for the AppLovin SDK internal com.applovin.impl.l2_2: only the members this project calls.
package com.applovin.impl;

public class l2_2 {
    public static void A(boolean flag, com.applovin.mediation.MaxAdRevenueListener listener, com.applovin.mediation.MaxAd ad) {}
    public static void q(boolean flag, com.applovin.mediation.nativeAds.MaxNativeAdListener listener, com.applovin.mediation.MaxAd ad) {}
    public static void y(boolean flag, com.applovin.mediation.MaxRewardedAdListener listener, com.applovin.mediation.MaxAd ad, com.applovin.mediation.MaxReward reward) {}
    public static void H(boolean flag, com.applovin.mediation.MaxAdRequestListener listener, String adUnitId) {}
    public static void t(boolean flag, com.applovin.mediation.MaxAdViewAdListener listener, com.applovin.mediation.MaxAd ad) {}
    public static void g(boolean flag, com.applovin.mediation.MaxAdListener listener, com.applovin.mediation.MaxAd ad) {}
    public static void F(com.applovin.sdk.AppLovinAdRewardListener listener, com.applovin.sdk.AppLovinAd ad, java.util.Map response) {}
    public static void m(boolean flag, com.applovin.mediation.nativeAds.MaxNativeAdListener listener, String adUnitId, com.applovin.mediation.MaxError error) {}
    public static void v(boolean flag, com.applovin.mediation.MaxAdExpirationListener listener, com.applovin.mediation.MaxAd expiredAd, com.applovin.mediation.MaxAd newAd) {}
    public static void p(com.applovin.adview.AppLovinAdViewEventListener listener, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView view) {}
    public static void z(com.applovin.sdk.AppLovinAdRewardListener listener, com.applovin.sdk.AppLovinAd ad, java.util.Map response) {}
    public static void B(com.applovin.mediation.MaxAdReviewListener listener, String creativeId, com.applovin.mediation.MaxAd ad) {}
}
