// Stand-in for the AppLovin SDK internal com.applovin.impl.v1_2: only the members this project calls.
package com.applovin.impl;

public class v1_2 {
    public static void G(v1_2 owner) {}
}
