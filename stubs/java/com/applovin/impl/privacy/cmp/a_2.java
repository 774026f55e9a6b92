// Stand-in for the AppLovin SDK internal com.applovin.impl.privacy.cmp.a_2: only the members this project calls.
package com.applovin.impl.privacy.cmp;

public class a_2 {
    public static void g(com.applovin.impl.g0_2 owner, a_3 listener, a_2 flow, com.google.android.ump.FormError error) {}

    public static class a_3 {
    }
}
