/*
 * Holds an owner, an int and a second object, and on run forwards them to one of two static
 * methods. Each constructor fixes the mode, so the casts in run always match the types that
 * constructor accepted.
 */
package app.callbacks2;

public final class CollectionTask implements java.lang.Runnable {
    public final int value;
    public final java.lang.Object items;
    public final java.lang.Object owner;
    public final int mode;

    /**
     * Mode 0: items holds a Ba view and is passed after the owner, before the value.
     */
    public CollectionTask(com.inmobi.media.w1_2 owner, com.inmobi.media.Ba view, int value) {
        this.mode = 0;
        this.owner = owner;
        this.items = view;
        this.value = value;
    }

    /**
     * Mode 1: items holds the ad collection, which is passed after the value.
     */
    public CollectionTask(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer placer, int value, java.util.Collection ads) {
        this.mode = 1;
        this.owner = placer;
        this.value = value;
        this.items = ads;
    }

    @java.lang.Override
    public final void run() {
        switch (mode) {
            case 0:
                com.inmobi.media.w1_2.a((com.inmobi.media.w1_2) this.owner, (com.inmobi.media.Ba) this.items, this.value);
                break;
            default:
                com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer.b((com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer) this.owner, this.value, (java.util.Collection) this.items);
                break;
        }
    }
}
