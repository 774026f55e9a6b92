// Stand-in for the Unity Ads SDK class com.unity3d.ads.UnityAds: only the members this project calls.
package com.unity3d.ads;

/**
 * These error enums have no constants, unlike Unity Ads, which defines named error values.
 */
public class UnityAds {
    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
    }

    public enum UnityAdsShowError {
    }
}
