package app.callbacks2;

public final class PairStringTask implements java.lang.Runnable {
    public final com.inmobi.media.D5 owner;
    public final java.lang.String arg1;
    public final java.lang.String arg2;
    public final int mode;

    /**
     * Stores both strings in order: the first is stored in arg1 and the second in arg2. Mode 0
     * calls c; any other mode calls b.
     */
    public PairStringTask(com.inmobi.media.D5 owner, java.lang.String arg1, java.lang.String arg2, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @java.lang.Override
    public final void run() {
        switch (mode) {
            case 0:
                com.inmobi.media.D5.c(this.owner, this.arg1, this.arg2);
                break;
            default:
                com.inmobi.media.D5.b(this.owner, this.arg1, this.arg2);
                break;
        }
    }
}
