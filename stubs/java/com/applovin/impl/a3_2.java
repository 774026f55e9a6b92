// Stand-in for the AppLovin SDK internal com.applovin.impl.a3_2: only the members this project calls.
package com.applovin.impl;

public class a3_2 {
    public static Object h(v4_2 value) { return null; }
}
