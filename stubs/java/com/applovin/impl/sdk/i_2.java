// Stand-in for the AppLovin SDK internal com.applovin.impl.sdk.i_2: only the members this project calls.
package com.applovin.impl.sdk;

public class i_2 {
    public static void b(a_2 owner, int value) {}

    public static class a_2 {
    }
}
