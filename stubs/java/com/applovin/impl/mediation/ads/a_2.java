// Stand-in for the AppLovin SDK internal com.applovin.impl.mediation.ads.a_2: only the members this project calls.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
