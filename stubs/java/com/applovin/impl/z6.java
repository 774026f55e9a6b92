// Stand-in for the AppLovin SDK internal com.applovin.impl.z6: only the members this project calls.
package com.applovin.impl;

public class z6 {
    public static void c() {}
}
