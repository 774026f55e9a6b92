/*
 * Defers one of four no-argument static calls until the task is run. mode is fixed at
 * construction, so a given task always makes the same call, however often it runs.
 */
package app.callbacks2;

/**
 * Runs one of four static calls chosen by mode; any value other than 0, 1 or 2 takes the default
 * call.
 */
public final class InMobiTask implements java.lang.Runnable {
    public final int mode;

    public InMobiTask(int mode) {
        this.mode = mode;
    }

    @java.lang.Override
    public final void run() {
        switch (mode) {
            case 0:
                com.inmobi.media.k3_2.M();
                break;
            case 1:
                com.inmobi.media.ka.a();
                break;
            case 2:
                com.inmobi.media.u2_2.a();
                break;
            default:
                com.inmobi.unifiedId.InMobiUnifiedIdService.a();
                break;
        }
    }
}
