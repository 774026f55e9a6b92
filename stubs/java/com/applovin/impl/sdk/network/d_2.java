// Stand-in for the AppLovin SDK internal com.applovin.impl.sdk.network.d_2: only the members this project calls.
package com.applovin.impl.sdk.network;

public class d_2 {
}
