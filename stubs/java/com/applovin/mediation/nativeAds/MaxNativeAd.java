// Stand-in for the AppLovin MAX SDK class com.applovin.mediation.nativeAds.MaxNativeAd: only the members this project calls.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
