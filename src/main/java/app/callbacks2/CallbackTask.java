package app.callbacks2;

public final class CallbackTask implements java.lang.Runnable {
    public final com.inmobi.media.D5 owner;
    public final java.lang.String arg1;
    public final java.lang.String arg2;
    public final int mode;

    /**
     * Parameters shift by one name: arg0 goes into field arg1 and arg1 into field arg2. Both are
     * passed to D5 in that order.
     */
    public CallbackTask(com.inmobi.media.D5 owner, java.lang.String arg0, java.lang.String arg1, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.arg1 = arg0;
        this.arg2 = arg1;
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
