// Stand-in for the AppLovin SDK class com.applovin.mediation.ads.MaxInterstitialAd: only the members this project calls.
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
    // A load is filled at once unless a test sets noFill; showAd reports displayed, then hidden.
    public static boolean noFill;

    private com.applovin.mediation.MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, android.app.Activity activity) {}

    public void setListener(com.applovin.mediation.MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (noFill) {
            // The SDK passes the ad unit id, not null, after an asynchronous load.
            listener.onAdLoadFailed(null, new com.applovin.mediation.MaxError() {});
        } else {
            listener.onAdLoaded(new com.applovin.mediation.MaxAd() {});
        }
    }

    public void showAd(android.app.Activity activity) {
        com.applovin.mediation.MaxAd ad = new com.applovin.mediation.MaxAd() {};
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
