// Stand-in for the AppLovin SDK internal com.applovin.impl.y3_2: only the members this project calls.
package com.applovin.impl;

public class y3_2 {
    public static void j(y3_2 owner, boolean flag) {}
}
