// Stand-in for the AppLovin SDK internal com.applovin.impl.sdk.k_2: only the members this project calls.
package com.applovin.impl.sdk;

public class k_2 {
    public static void i(k_2 owner) {}
    public static void n(k_2 owner, com.applovin.sdk.AppLovinSdkInitializationConfiguration configuration) {}
}
