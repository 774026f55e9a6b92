// Stand-in for the AppLovin SDK internal com.applovin.impl.g4_2: only the members this project calls.
package com.applovin.impl;

public class g4_2 {
    public static void a(g4_2 owner, java.util.concurrent.Executor executor, b_2 listener) {}

    public static class b_2 {
    }
}
