// Stand-in for the LevelPlay SDK class com.unity3d.ironsourceads.interstitial.InterstitialAd: only the members this project calls.
package com.unity3d.ironsourceads.interstitial;

public class InterstitialAd {
}
