// Stand-in for the AppLovin SDK class com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer: only the members this project calls.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void b(MaxAdPlacer owner, int position, java.util.Collection ads) {}
}
