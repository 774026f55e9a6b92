// Stand-in for the Vungle SDK internal com.vungle.ads.internal.network.Response: only the members this project calls.
package com.vungle.ads.internal.network;

public class Response {
}
