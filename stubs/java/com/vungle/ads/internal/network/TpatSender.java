// Stand-in for the Vungle SDK internal com.vungle.ads.internal.network.TpatSender: only the members this project calls.
package com.vungle.ads.internal.network;

public class TpatSender {
    public static void a(TpatSender owner, TpatRequest request, String url, boolean flag) {}
}
