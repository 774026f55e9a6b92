// Stand-in for the AppLovin SDK internal com.applovin.impl.d5_2: only the members this project calls.
package com.applovin.impl;

public class d5_2 {
    public static void e(d5_2 owner, r4_2 request, q4_2.a_2 listener) {}
}
