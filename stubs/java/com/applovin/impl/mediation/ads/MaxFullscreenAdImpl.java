// Stand-in for the AppLovin SDK internal com.applovin.impl.mediation.ads.MaxFullscreenAdImpl: only the members this project calls.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void d(MaxFullscreenAdImpl owner, String first, String second, android.app.Activity activity) {}

    public static class b_2 {
        public static void a(b_2 owner, String adUnitId, com.applovin.mediation.MaxError error) {}
        public static void d(b_2 owner) {}
    }
}
