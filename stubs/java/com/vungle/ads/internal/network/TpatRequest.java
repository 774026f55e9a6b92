// Stand-in for the Vungle SDK internal com.vungle.ads.internal.network.TpatRequest: only the members this project calls.
package com.vungle.ads.internal.network;

public class TpatRequest {
}
