/*
 * Holds an owner object, a boolean and a mode, and on run passes the owner and the flag to one
 * static method chosen by the mode. Nothing is checked when the task is built.
 */
package app.callbacks2;

public final class BoolOwnerTask implements java.lang.Runnable {
    public final java.lang.Object owner;
    public final boolean flag;
    public final int mode;

    public BoolOwnerTask(java.lang.Object owner, boolean flag, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.flag = flag;
    }

    @java.lang.Override
    public final void run() {
        // The mode decides the cast: 0 treats the owner as a Context, 1 as d8, and any other value
        // as y3_2. An owner of the wrong type fails with ClassCastException only when run is
        // called.
        switch (mode) {
            case 0:
                com.inmobi.media.I9.a((android.content.Context) this.owner, this.flag);
                break;
            case 1:
                com.inmobi.media.d8.A((com.inmobi.media.d8) this.owner, this.flag);
                break;
            default:
                com.applovin.impl.y3_2.j((com.applovin.impl.y3_2) this.owner, this.flag);
                break;
        }
    }
}
