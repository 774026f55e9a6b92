// Stand-in for the AppLovin SDK internal com.applovin.impl.u1_2: only the members this project calls.
package com.applovin.impl;

public class u1_2 {
    public static void X(u1_2 owner, android.app.Activity activity, com.applovin.impl.sdk.k_2 sdk, android.view.View view) {}
}
