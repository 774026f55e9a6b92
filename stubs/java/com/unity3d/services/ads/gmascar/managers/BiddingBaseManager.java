// Stand-in for the Unity Ads SDK internal com.unity3d.services.ads.gmascar.managers.BiddingBaseManager: only the members this project calls.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void b(BiddingBaseManager owner, String value) {}
}
