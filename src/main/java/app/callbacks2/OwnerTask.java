/*
 * Keeps a C0_2 owner and a mode, and on run passes the owner to one of two static methods.
 */
package app.callbacks2;

public final class OwnerTask implements java.lang.Runnable {
    public final com.inmobi.media.C0_2 owner;
    public final int mode;

    public OwnerTask(com.inmobi.media.C0_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @java.lang.Override
    public final void run() {
        // Mode 0 calls C0_2.d, and any other mode calls v0_2.a, both with the same owner.
        switch (mode) {
            case 0:
                com.inmobi.media.C0_2.d(this.owner);
                break;
            default:
                com.inmobi.media.v0_2.a(this.owner);
                break;
        }
    }
}
