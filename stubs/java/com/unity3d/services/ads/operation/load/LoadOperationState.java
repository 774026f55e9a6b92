// Stand-in for the Unity Ads SDK internal com.unity3d.services.ads.operation.load.LoadOperationState: only the members this project calls.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    public static void b(LoadOperationState owner, com.unity3d.ads.UnityAds.UnityAdsLoadError error, String message) {}
}
