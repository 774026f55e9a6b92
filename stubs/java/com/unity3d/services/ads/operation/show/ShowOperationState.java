// Stand-in for the Unity Ads SDK internal com.unity3d.services.ads.operation.show.ShowOperationState: only the members this project calls.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void c(ShowOperationState owner, com.unity3d.ads.UnityAds.UnityAdsShowError error, String message) {}
}
