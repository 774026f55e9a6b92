// Stand-in for the AppLovin SDK internal com.applovin.impl.q5_2: only the members this project calls.
package com.applovin.impl;

public class q5_2 {
    public static void e(q5_2 owner) {}
}
