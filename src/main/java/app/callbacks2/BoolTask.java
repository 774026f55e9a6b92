/*
 * Bundles a boolean, an owner and one extra argument, and on run hands them to one of three static
 * callbacks chosen by the mode. The extra argument is a String in mode 0 and a MaxAd otherwise.
 */
package app.callbacks2;

import com.inmobi.media.D5;

public final class BoolTask implements java.lang.Runnable {
    public final boolean flag;
    public final java.lang.Object arg1;
    public final java.lang.Object owner;
    public final int mode;

    /**
     * The ad goes into arg1 whatever the mode. With mode 0 this makes the String cast in run fail.
     */
    public BoolTask(boolean flag, java.lang.Object owner, com.applovin.mediation.MaxAd ad, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.owner = owner;
        this.arg1 = ad;
    }

    @java.lang.Override
    public final void run() {
        switch (mode) {
            case 0:
                // Mode 0 expects the owner to be a D5 and arg1 a String.
                com.inmobi.media.D5.a((com.inmobi.media.D5) this.owner, this.flag, (java.lang.String) this.arg1);
                break;
            case 1:
                // Modes 1 and 2 pass the flag first, then the listener, then the ad.
                com.applovin.impl.l2_2.A(this.flag, (com.applovin.mediation.MaxAdRevenueListener) this.owner, (com.applovin.mediation.MaxAd) this.arg1);
                break;
            default:
                com.applovin.impl.l2_2.q(this.flag, (com.applovin.mediation.nativeAds.MaxNativeAdListener) this.owner, (com.applovin.mediation.MaxAd) this.arg1);
        }
    }

    /**
     * Fixes mode to 0 and stores the error text in arg1, which matches the String that case 0 of
     * run expects.
     */
    public BoolTask(D5 owner, boolean flag, String error) {
        this.mode = 0;
        this.owner = owner;
        this.flag = flag;
        this.arg1 = error;
    }
}
