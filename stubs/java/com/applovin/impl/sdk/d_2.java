// Stand-in for the AppLovin SDK internal com.applovin.impl.sdk.d_2: only the members this project calls.
package com.applovin.impl.sdk;

public class d_2 {
    public static void c(d_2 owner) {}
    public static void b(d_2 owner, c_2.a_2 event) {}
}
