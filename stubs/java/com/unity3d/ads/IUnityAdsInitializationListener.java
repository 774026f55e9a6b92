// Stand-in for the Unity Ads SDK class com.unity3d.ads.IUnityAdsInitializationListener: only the members this project calls.
package com.unity3d.ads;

/**
 * Declares no methods here; Unity Ads' declares onInitializationComplete and
 * onInitializationFailed.
 */
public interface IUnityAdsInitializationListener {
}
