/*
 * A Runnable whose only state is kind. run() calls one no-argument static method: kinds 0 to 3
 * each have their own method, and any other value calls ud.b.
 */
package app.callbacks2;

import com.inmobi.media.P4_2;
import com.inmobi.media.k3_2;
import com.inmobi.media.ka;
import com.inmobi.media.qc;
import com.inmobi.media.ud;

public final class StartupTask implements Runnable {
    /**
     * Values outside 0 to 3, such as 4 or -1, all run the default case.
     */
    public final int kind;

    public StartupTask(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                P4_2.c();
                break;
            case 1:
                k3_2.O();
                break;
            case 2:
                ka.c();
                break;
            case 3:
                qc.f();
                break;
        default:
                ud.b();
                break;
        }
    }
}
