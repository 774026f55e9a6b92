// Stand-in for the InMobi SDK class com.inmobi.sdk.InMobiSdk: only the members this project calls.
package com.inmobi.sdk;

public class InMobiSdk {
    public static void b() {}
}
