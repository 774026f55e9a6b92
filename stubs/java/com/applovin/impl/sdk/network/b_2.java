// Stand-in for the AppLovin SDK internal com.applovin.impl.sdk.network.b_2: only the members this project calls.
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void e(b_2 owner, d_2 request, com.applovin.sdk.AppLovinPostbackListener listener) {}
    public static void d(b_2 owner) {}
}
