/*
 * Holds only a mode, and on run calls one of four static methods that take no arguments.
 */
package app.callbacks2;

public final class SdkTask implements java.lang.Runnable {
    public final int mode;

    public SdkTask(int mode) {
        this.mode = mode;
    }

    @java.lang.Override
    public final void run() {
        // Modes 0, 1 and 2 each select one method, and any other value falls through to z6.c.
        switch (mode) {
            case 0:
                com.inmobi.media.k3_2.Q();
                break;
            case 1:
                com.inmobi.media.mc.b();
                break;
            case 2:
                com.inmobi.sdk.InMobiSdk.b();
                break;
            default:
                com.applovin.impl.z6.c();
                break;
        }
    }
}
