// Stand-in for the InMobi SDK internal com.inmobi.media.C0_2: only the members this project calls.
package com.inmobi.media;

public class C0_2 {
    public static void d(C0_2 owner) {}
    public static void a(C0_2 owner, providers.ProviderConfig config, providers.NoopProviderFactory factory) {}
    public static void c(C0_2 owner, Ba view) {}
}
