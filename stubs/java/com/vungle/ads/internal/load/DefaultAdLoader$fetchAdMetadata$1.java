// Stand-in for the Vungle SDK internal com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1: only the members this project calls.
package com.vungle.ads.internal.load;

public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void b(DefaultAdLoader owner, com.vungle.ads.internal.model.Placement placement, com.vungle.ads.internal.network.Response response) {}
}
