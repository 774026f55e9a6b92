// Stand-in for the AppLovin SDK class com.applovin.mediation.nativeAds.MaxNativeAdListener: only the members this project calls.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdListener {
}
