// Stand-in for the AppLovin SDK internal com.applovin.impl.sdk.ad.e_2: only the members this project calls.
package com.applovin.impl.sdk.ad;

public class e_2 {
}
