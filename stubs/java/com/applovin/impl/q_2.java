// Stand-in for the AppLovin SDK internal com.applovin.impl.q_2: only the members this project calls.
package com.applovin.impl;

public class q_2 {
    public static void a(q_2 owner, android.view.View view) {}
}
