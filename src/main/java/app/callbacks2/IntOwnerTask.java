/*
 * Carries an owner, an int and a mode, and on run passes the owner and the value to one of four
 * static methods picked by the mode.
 */
package app.callbacks2;

public final class IntOwnerTask implements java.lang.Runnable {
    public final int value;
    public final java.lang.Object owner;
    public final int mode;

    /**
     * Fixes mode 0, whose case expects the owner to be a q1_2.
     */
    public IntOwnerTask(int value, com.inmobi.media.q1_2 owner) {
        this.mode = 0;
        this.value = value;
        this.owner = owner;
    }

    /**
     * The mode picks the cast in run: 0 q1_2, 1 w5_2, 2 a_2, and any other value i_2.a_2.
     */
    public IntOwnerTask(java.lang.Object owner, int value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @java.lang.Override
    public final void run() {
        switch (mode) {
            case 0:
                // Only this case passes the value before the owner.
                com.inmobi.media.u_2.b(this.value, (com.inmobi.media.q1_2) this.owner);
                break;
            case 1:
                com.inmobi.media.w5_2.a((com.inmobi.media.w5_2) this.owner, this.value);
                break;
            case 2:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) this.owner, this.value);
                break;
            default:
                com.applovin.impl.sdk.i_2.b((com.applovin.impl.sdk.i_2.a_2) this.owner, this.value);
                break;
        }
    }
}
