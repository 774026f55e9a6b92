// Stand-in for the LevelPlay SDK class com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener: only the members this project calls.
package com.unity3d.mediation.interstitial;

public interface LevelPlayInterstitialAdListener {
    void onAdLoaded(com.unity3d.mediation.LevelPlayAdInfo adInfo);

    void onAdLoadFailed(com.unity3d.mediation.LevelPlayAdError error);

    void onAdDisplayed(com.unity3d.mediation.LevelPlayAdInfo adInfo);

    void onAdDisplayFailed(com.unity3d.mediation.LevelPlayAdError error, com.unity3d.mediation.LevelPlayAdInfo adInfo);

    void onAdClicked(com.unity3d.mediation.LevelPlayAdInfo adInfo);

    void onAdClosed(com.unity3d.mediation.LevelPlayAdInfo adInfo);

    void onAdInfoChanged(com.unity3d.mediation.LevelPlayAdInfo adInfo);
}
