package app.callbacks2;

public final class CallbackTask implements java.lang.Runnable {
    public final com.inmobi.media.D5 owner;
    public final java.lang.String arg1;
    public final java.lang.String arg2;
    public final int mode;

    /**
     * Stores both strings in order: the first goes in arg1 and the second in arg2. Both are
     * passed to D5 in that order.
     */
    public CallbackTask(com.inmobi.media.D5 owner, java.lang.String arg1, java.lang.String arg2, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @java.lang.Override
    public final void run() {
        switch (mode) {
            case 0:
                com.inmobi.media.D5.a(this.owner, this.arg1, this.arg2);
                break;
            default:
                com.inmobi.media.D5.d(this.owner, this.arg1, this.arg2);
                break;
        }
    }
}
