// Stand-in for the AppLovin SDK internal com.applovin.impl.a1_2: only the members this project calls.
package com.applovin.impl;

public class a1_2 {
    public static void a(a1_2 owner, java.util.List items, listeners.ListCallback callback) {}
    public static void b(a1_2 owner, com.applovin.impl.adview.a_2 view, android.app.Activity activity, String id) {}
    public static void c(a1_2 owner, com.applovin.impl.sdk.ad.b_2 ad, providers.NoopProviderFactory factory) {}
}
