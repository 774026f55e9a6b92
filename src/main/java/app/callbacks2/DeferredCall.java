/*
 * A Runnable that captures an M3_2 target and a flag; when run, it calls M3_2.a with the target, a
 * null second argument and the flag.
 */
package app.callbacks2;

import com.inmobi.media.M3_2;

public final class DeferredCall implements Runnable {
    public final M3_2 target;
    public final boolean flag;

    public DeferredCall(final M3_2 target, final boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        M3_2.a(this.target, null, this.flag);
    }
}
