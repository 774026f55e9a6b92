// Stand-in for the AppLovin SDK internal com.applovin.impl.sdk.b_2: only the members this project calls.
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 owner) {}
}
