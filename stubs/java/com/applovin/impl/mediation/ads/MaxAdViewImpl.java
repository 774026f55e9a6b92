// Stand-in for the AppLovin SDK internal com.applovin.impl.mediation.ads.MaxAdViewImpl: only the members this project calls.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void m(MaxAdViewImpl owner, a_2.a_3 ad, com.applovin.impl.h_2 listener) {}
}
