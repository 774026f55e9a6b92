// Stand-in for the Vungle SDK internal com.vungle.ads.AnalyticsClient: only the members this project calls.
package com.vungle.ads;

public class AnalyticsClient {
    public static void c(com.vungle.ads.internal.protos.Sdk.SDKError.Reason reason, String message, com.vungle.ads.internal.util.LogEntry entry) {}
}
