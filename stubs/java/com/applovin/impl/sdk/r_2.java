// Stand-in for the AppLovin SDK internal com.applovin.impl.sdk.r_2: only the members this project calls.
package com.applovin.impl.sdk;

public class r_2 {
    public static void a(r_2 owner, String value) {}
}
