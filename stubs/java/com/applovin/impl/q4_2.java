// Stand-in for the AppLovin SDK internal com.applovin.impl.q4_2: only the members this project calls.
package com.applovin.impl;

public class q4_2 {
    public static class a_2 {
    }
}
