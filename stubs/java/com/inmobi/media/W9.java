// Stand-in for the InMobi SDK internal com.inmobi.media.W9: only the members this project calls.
package com.inmobi.media;

public class W9 {
    public static void a(providers.NoopProviderFactory factory, V9 value) {}
}
