/*
 * Defers one mediation or consent call as a Runnable: constructors fill four untyped slots and
 * either fix or accept an opcode, and run() casts the slots back and calls the handler that opcode
 * selects. Slot names do not follow call order, since each case reads them in its own order. The
 * typed constructors set opcodes 0, 1, 2 and 4, and the generic one carries the rest.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.a1_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.h_2;
import com.applovin.impl.t2_2;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.google.android.ump.FormError;
import com.inmobi.media.A7;
import com.inmobi.media.f6;
import com.inmobi.media.m6;

import org.json.JSONObject;

public final class MediationTask implements Runnable {

    // selects which callback run() dispatches to
    public final int opcode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Opcode 2: the trailing String is stored in firstArg, and run() passes it last again.
     */
    public MediationTask(a1_2 secondArg, com.applovin.impl.adview.a_2 thirdArg, Activity fourthArg, String firstArg) {
        this.opcode = 2;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
    }

    public MediationTask(MaxFullscreenAdImpl thirdArg, String firstArg, String secondArg, Activity fourthArg) {
        this.opcode = 4;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
    }

    public MediationTask(m6 secondArg, Context thirdArg, String firstArg, f6 fourthArg) {
        this.opcode = 1;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Used for opcodes without a typed constructor, such as 3 and 5; the caller must place each
     * value in the slot the matching case reads, for example a Long in thirdArg for opcode 3.
     */
    public MediationTask(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int opcode) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Opcode 0: the JSONObject goes to fourthArg and the second String to secondArg, matching the
     * order in which A7.a receives them.
     */
    public MediationTask(String firstArg, A7 thirdArg, JSONObject fourthArg, String secondArg) {
        this.opcode = 0;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch(opcode) {
            case 0: {
                A7.a((String)firstArg, (A7)thirdArg, (JSONObject)fourthArg, (String)secondArg);
                break;
            }
            case 1: {
                m6.a((m6)secondArg, (Context)thirdArg, (String)firstArg, (f6)fourthArg);
                break;
            }
            case 2: {
                a1_2.b((a1_2)secondArg, (com.applovin.impl.adview.a_2)thirdArg, (Activity)fourthArg, (String)firstArg);
                break;
            }
            case 3: {
                // thirdArg must hold a Long or null, since this cast accepts nothing else.
                MediationServiceImpl.g((MediationServiceImpl)firstArg, (t2_2)secondArg, (Long)thirdArg, (MaxAdListener)fourthArg);
                break;
            }
            case 4: {
                MaxFullscreenAdImpl.d((MaxFullscreenAdImpl)thirdArg, (String)firstArg, (String)secondArg, (Activity)fourthArg);
                break;
            }
            case 5: {
                h_2.o((h_2)firstArg, (MaxAdapter.OnCompletionListener)secondArg, (MaxAdapterInitializationParameters)thirdArg, (Activity)fourthArg);
                break;
            }
            // Reached by opcode 6 and any other unmatched value; the four slots are passed as
            // thirdArg, fourthArg, firstArg, secondArg.
            default: {
                com.applovin.impl.privacy.cmp.a_2.g((com.applovin.impl.g0_2)thirdArg,
                        (com.applovin.impl.privacy.cmp.a_2.a_3)fourthArg,
                        (com.applovin.impl.privacy.cmp.a_2)firstArg, (FormError)secondArg);
            }
        }
    }
}
