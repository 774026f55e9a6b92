/*
 * Runs one of three no-argument static calls, chosen by the opcode given at construction, so it
 * can be posted as a plain Runnable.
 */
package app.callbacks2;

import com.inmobi.media.f2_2;
import com.inmobi.media.k3_2;
import com.ironsource.tr;

public final class SdkInitTask implements Runnable {

    // selects which call run() dispatches to
    public final int opcode;

    public SdkInitTask(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final void run() {
        switch(opcode) {
            case 0: {
                f2_2.a();
                break;
            }
            case 1: {
                k3_2.K();
                break;
            }
            // Opcode 2 and any other unmatched value end here.
            default: {
                tr.g();
            }
        }
    }
}
