// Stand-in for the AppLovin SDK internal com.applovin.impl.c2_2: only the members this project calls.
package com.applovin.impl;

public class c2_2 {
    public static void b(c2_2 owner) {}
}
