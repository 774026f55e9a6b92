// Stand-in for the AppLovin SDK internal com.applovin.impl.q2_2: only the members this project calls.
package com.applovin.impl;

public class q2_2 {
    public static Object x(v4_2 value) { return null; }
}
