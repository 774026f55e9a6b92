// Stand-in for the AppLovin SDK internal com.applovin.impl.mediation.MediationServiceImpl: only the members this project calls.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void g(MediationServiceImpl owner, com.applovin.impl.t2_2 ad, Long time, com.applovin.mediation.MaxAdListener listener) {}
}
