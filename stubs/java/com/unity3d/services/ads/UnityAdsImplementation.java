// Stand-in for the Unity Ads SDK internal com.unity3d.services.ads.UnityAdsImplementation: only the members this project calls.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static void a(com.unity3d.ads.IUnityAdsLoadListener listener, String placementId) {}
}
