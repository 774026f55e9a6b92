/*
 * Keeps a D5 owner and a mode, and on run calls one of two static methods with the owner alone.
 */
package app.callbacks2;

public final class DeviceTask implements java.lang.Runnable {
    public final com.inmobi.media.D5 owner;
    public final int mode;

    public DeviceTask(com.inmobi.media.D5 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @java.lang.Override
    public final void run() {
        // Mode 0 calls c, and any other mode calls a.
        switch (mode) {
            case 0:
                com.inmobi.media.D5.c(this.owner);
                break;
            default:
                com.inmobi.media.D5.a(this.owner);
                break;
        }
    }
}
