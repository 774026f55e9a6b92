// Stand-in for the AppLovin SDK internal com.applovin.impl.sdk.n_2: only the members this project calls.
package com.applovin.impl.sdk;

public class n_2 {
    public static void b(n_2 owner, long value) {}
}
