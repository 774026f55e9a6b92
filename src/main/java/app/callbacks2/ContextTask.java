/*
 * Defers a single context-based call as a Runnable, choosing between two static methods by the
 * opcode the caller passes.
 */
package app.callbacks2;

import android.content.Context;

import com.inmobi.media.Ac;
import com.inmobi.media.G9;

public final class ContextTask implements Runnable {

    // selects which call run() dispatches to
    public final int opcode;
    public final Context context;

    public ContextTask(Context context, int opcode) {
        this.opcode = opcode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch(opcode) {
            case 0: {
                Ac.d(context);
                break;
            }
            // Any opcode other than 0 lands here.
            default: {
                G9.a(context);
            }
        }
    }
}
