// Stand-in for the Unity Ads SDK class com.unity3d.ads.IUnityAdsLoadListener: only the members this project calls.
package com.unity3d.ads;

/**
 * Declares no methods here; Unity Ads' declares onUnityAdsAdLoaded and onUnityAdsFailedToLoad.
 */
public interface IUnityAdsLoadListener {
}
