// Stand-in for the Unity Ads SDK internal com.unity3d.services.core.properties.SdkProperties: only the members this project calls.
package com.unity3d.services.core.properties;

public class SdkProperties {
    public static void a(com.unity3d.ads.IUnityAdsInitializationListener listener, com.unity3d.ads.UnityAds.UnityAdsInitializationError error, String message) {}
}
