// Stand-in for the AppLovin SDK internal com.applovin.impl.sdk.m_2: only the members this project calls.
package com.applovin.impl.sdk;

public class m_2 {
    public static void b(m_2 owner, com.applovin.impl.sdk.ad.b_2 ad, android.content.Context context) {}
    public static void a(m_2 owner, com.applovin.impl.sdk.ad.b_2 ad, android.content.Context context) {}
}
