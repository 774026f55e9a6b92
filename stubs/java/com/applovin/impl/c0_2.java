// Stand-in for the AppLovin SDK internal com.applovin.impl.c0_2: only the members this project calls.
package com.applovin.impl;

public class c0_2 {
    public static void a(c0_2 owner, boolean flag, Runnable runnable) {}
}
