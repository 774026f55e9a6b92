package app.callbacks2;

import com.inmobi.media.M3_2;

public final class DeferredCall implements Runnable {
    public final M3_2 target;
    public final boolean flag;

    public DeferredCall(final M3_2 mTarget, final boolean mFlag) {
        this.target = mTarget;
        this.flag = mFlag;
    }

    @Override
    public final void run() {
        // Passes null as the middle argument, with the flag fixed at construction.
        M3_2.a(this.target, null, this.flag);
    }
}
