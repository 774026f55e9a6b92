// Stand-in for the AppLovin SDK internal com.applovin.impl.j3_2: only the members this project calls.
package com.applovin.impl;

public class j3_2 {
    public static Object b(Long value) { return null; }
    public static Object c(Long first, Long second) { return null; }
}
