/*
 * Defers a reward-related callback as a Runnable: the constructor used fixes opcode 0 or 1 and
 * fills three object slots and a boolean, and run() casts the slots back for the handler that
 * opcode selects.
 */
package app.callbacks2;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.inmobi.media.J1_2;
import com.inmobi.media.L4_2;
import com.inmobi.media.f2_2;

public final class AdRewardTask implements Runnable {

    // selects which callback run() dispatches to
    public final int opcode;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;
    public final Object thirdArg;

    public AdRewardTask(String firstArg, boolean flag, L4_2 secondArg, J1_2 thirdArg) {
        this.opcode = 0;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Opcode 1 keeps the rewarded listener, the ad and the reward in that order, so run() can pass
     * them straight through.
     */
    public AdRewardTask(boolean flag, MaxRewardedAdListener firstArg, MaxAd secondArg, MaxReward thirdArg) {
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
                f2_2.a((String)firstArg, flag, (L4_2)secondArg, (J1_2)thirdArg);
                break;
            }
            // Covers opcode 1; no constructor sets any other value.
            default: {
                l2_2.y(flag, (MaxRewardedAdListener)firstArg, (MaxAd)secondArg, (MaxReward)thirdArg);
            }
        }
    }
}
