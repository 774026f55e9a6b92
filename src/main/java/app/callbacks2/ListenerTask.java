/*
 * Holds an owner, a boolean, an extra argument and a mode. On run it sends them to one of three
 * static callbacks. Each constructor fixes a mode that fits the types it stores.
 */
package app.callbacks2;

import com.applovin.impl.c0_2;

public final class ListenerTask implements java.lang.Runnable {
    public final java.lang.Object owner;
    public final boolean flag;
    public final java.lang.Object arg1;
    public final int mode;

    /**
     * Mode 1: the owner is the c0_2 listener and arg1 is the Runnable passed after the flag.
     */
    public ListenerTask(c0_2 listener, boolean flag, java.lang.Runnable runnable) {
        this.mode = 1;
        this.owner = listener;
        this.flag = flag;
        this.arg1 = runnable;
    }

    /**
     * Mode 0: arg1 holds the M6 and the flag is passed last.
     */
    public ListenerTask(com.inmobi.media.K6 view, com.inmobi.media.M6 adPlacer, boolean flag) {
        this.mode = 0;
        this.owner = view;
        this.arg1 = adPlacer;
        this.flag = flag;
    }

    @java.lang.Override
    public final void run() {
        switch (mode) {
            case 0:
                com.inmobi.media.K6.a((com.inmobi.media.K6) this.owner, (com.inmobi.media.M6) this.arg1, this.flag);
                break;
            case 1:
                com.applovin.impl.c0_2.a((com.applovin.impl.c0_2) this.owner, this.flag, (java.lang.Runnable) this.arg1);
                break;
            default:
                // Mode 2 passes the flag first, then the listener, then the ad unit id kept in
                // arg1.
                com.applovin.impl.l2_2.H(this.flag, (com.applovin.mediation.MaxAdRequestListener) this.owner, (java.lang.String) this.arg1);
        }
    }

    /**
     * Fixes mode 2, whose case expects a request listener and a String id.
     */
    public ListenerTask(boolean flag, com.applovin.mediation.MaxAdRequestListener listener, java.lang.String adUnitId) {
        this.mode = 2;
        this.flag = flag;
        this.owner = listener;
        this.arg1 = adUnitId;
    }
}
