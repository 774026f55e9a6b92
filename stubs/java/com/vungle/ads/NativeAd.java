// Stand-in for the Vungle SDK class com.vungle.ads.NativeAd: only the members this project calls.
package com.vungle.ads;

public class NativeAd {
    public static void b(NativeAd owner, android.view.View view) {}
}
