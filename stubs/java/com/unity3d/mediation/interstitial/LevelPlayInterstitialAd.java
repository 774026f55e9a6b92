// Stand-in for the LevelPlay SDK class com.unity3d.mediation.interstitial.LevelPlayInterstitialAd: only the members this project calls.
package com.unity3d.mediation.interstitial;

/**
 * Unlike LevelPlay, which loads asynchronously and shows a full-screen ad, nothing is fetched
 * here.
 */
public class LevelPlayInterstitialAd {
    // A load is filled at once; showAd reports displayed, then closed.
    private LevelPlayInterstitialAdListener listener;

    public LevelPlayInterstitialAd(String adUnitId) {}

    public void setListener(LevelPlayInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(new com.unity3d.mediation.LevelPlayAdInfo());
    }

    public void showAd(android.app.Activity activity) {
        com.unity3d.mediation.LevelPlayAdInfo info = new com.unity3d.mediation.LevelPlayAdInfo();
        listener.onAdDisplayed(info);
        listener.onAdClosed(info);
    }
}
