// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.aj: only the members this project calls.
package com.ironsource;

public class aj {
    public static void b(aj owner, com.unity3d.ironsourceads.interstitial.InterstitialAd ad) {}
}
