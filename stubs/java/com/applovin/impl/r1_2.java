// Stand-in for the AppLovin SDK internal com.applovin.impl.r1_2: only the members this project calls.
package com.applovin.impl;

public class r1_2 {
    public static void o(r1_2 owner, com.applovin.impl.b_2 ad, g4_2 task) {}
}
