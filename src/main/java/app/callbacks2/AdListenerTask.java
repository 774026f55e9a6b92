/*
 * Defers one ad-listener callback as a Runnable: the constructor picks an opcode and stores the
 * two object slots and the boolean, and run() casts the slots back for the handler that opcode
 * selects.
 */
package app.callbacks2;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.inmobi.media.L4_2;
import com.inmobi.media.f2_2;

public final class AdListenerTask implements Runnable {

    // selects which callback run() dispatches to
    public final int opcode;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;

    public AdListenerTask(String firstArg, boolean flag, L4_2 secondArg) {
        this.opcode = 0;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
    }

    /**
     * The caller supplies the opcode: 1 sends the listener down the ad-view path, which needs a
     * MaxAdViewAdListener, and any value other than 0 or 1 reaches the plain listener path.
     */
    public AdListenerTask(boolean flag, MaxAdListener firstArg, MaxAd secondArg, int opcode) {
        this.opcode = opcode;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch(opcode) {
            case 0: {
                f2_2.c((String)firstArg, flag, (L4_2)secondArg);
                break;
            }
            case 1: {
                l2_2.t(flag, (MaxAdViewAdListener)firstArg, (MaxAd)secondArg);
                break;
            }
            default: {
                l2_2.g(flag, (MaxAdListener)firstArg, (MaxAd)secondArg);
            }
        }
    }
}
