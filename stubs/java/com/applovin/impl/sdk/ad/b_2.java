// Stand-in for the AppLovin SDK internal com.applovin.impl.sdk.ad.b_2: only the members this project calls.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object h(b_2 owner, com.applovin.impl.v4_2 value) { return null; }
    public static Object z(e_2 owner, com.applovin.impl.v4_2 value) { return null; }
    public static Object F(com.applovin.impl.v4_2 value) { return null; }
}
