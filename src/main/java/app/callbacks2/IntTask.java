package app.callbacks2;

public final class IntTask implements java.lang.Runnable {
    public final java.lang.Object owner;
    public final int value;
    public final int mode;

    /**
     * The owner's type must fit the mode: D5 for 0, h2 for 1, SideSheetBehavior otherwise.
     */
    public IntTask(java.lang.Object owner, int value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @java.lang.Override
    public final void run() {
        switch (mode) {
            case 0:
                com.inmobi.media.D5.a((com.inmobi.media.D5) this.owner, this.value);
                break;
            case 1:
                com.applovin.impl.h2.f((com.applovin.impl.h2) this.owner, this.value);
                break;
            default:
                // setState settles the sheet once it is laid out, or only records the state while it has no view.
                ((com.google.android.material.sidesheet.SideSheetBehavior) this.owner).setState(this.value);
                break;
        }
    }
}
