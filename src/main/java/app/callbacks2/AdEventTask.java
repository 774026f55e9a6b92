/*
 * Wraps one ad-event call as a Runnable. Each of the four constructors fixes an opcode from 0 to 3
 * and stores its arguments in untyped final slots, and run() casts those slots back and hands them
 * to the matching static handler. Which slot holds which value differs per constructor, so the
 * casts in run() stay valid only while each opcode keeps its constructor's parameter types.
 */
package app.callbacks2;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.inmobi.media.J1_2;
import com.inmobi.media.L4_2;
import com.inmobi.media.f2_2;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

public final class AdEventTask implements Runnable {

    // selects which callback run() dispatches to
    public final int opcode;
    /**
     * Holds a different type per opcode, for example the TpatSender for opcode 3 but the native-ad
     * listener for opcode 1.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;
    public final Object thirdArg;

    public AdEventTask(TpatSender firstArg, TpatRequest thirdArg, String secondArg, boolean flag) {
        this.opcode = 3;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.flag = flag;
    }

    public AdEventTask(String secondArg, boolean flag, L4_2 firstArg, J1_2 thirdArg) {
        this.opcode = 0;
        this.secondArg = secondArg;
        this.flag = flag;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Both MaxAd values reach the handler with the listener before them, firstArg ahead of
     * thirdArg.
     */
    public AdEventTask(boolean flag, MaxAdExpirationListener secondArg, MaxAd firstArg, MaxAd thirdArg) {
        this.opcode = 2;
        this.flag = flag;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    public AdEventTask(boolean flag, MaxNativeAdListener firstArg, String secondArg, MaxError thirdArg) {
        this.opcode = 1;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch(opcode) {
            case 0: {
                f2_2.b((String)secondArg, flag, (L4_2)firstArg, (J1_2)thirdArg);
                break;
            }
            case 1: {
                l2_2.m(flag, (MaxNativeAdListener)firstArg, (String)secondArg, (MaxError)thirdArg);
                break;
            }
            case 2: {
                l2_2.v(flag, (MaxAdExpirationListener)secondArg, (MaxAd)firstArg, (MaxAd)thirdArg);
                break;
            }
            // Reached by opcode 3, the only other value the constructors set.
            default: {
                TpatSender.a((TpatSender)firstArg, (TpatRequest)thirdArg, (String)secondArg, flag);
            }
        }
    }
}
