// Stand-in for the AppLovin SDK internal com.applovin.impl.h2: only the members this project calls.
package com.applovin.impl;

public class h2 {
    public static void f(h2 owner, int value) {}
    public static void b(h2 owner, androidx.lifecycle.Lifecycle lifecycle, com.applovin.sdk.AppLovinAd ad, android.view.ViewGroup parent, android.app.Activity activity) {}
}
