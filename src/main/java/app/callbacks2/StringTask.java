/*
 * Keeps a D5 owner, one String and a mode, and on run passes the owner and the string to one of
 * two static methods.
 */
package app.callbacks2;

public final class StringTask implements java.lang.Runnable {
    public final com.inmobi.media.D5 owner;
    public final java.lang.String arg1;
    public final int mode;

    public StringTask(com.inmobi.media.D5 owner, java.lang.String arg1, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.arg1 = arg1;
    }

    @java.lang.Override
    public final void run() {
        // Mode 0 calls a, and any other mode calls b. The string is passed as given, even if it is
        // null.
        switch (mode) {
            case 0:
                com.inmobi.media.D5.a(this.owner, this.arg1);
                break;
            default:
                com.inmobi.media.D5.b(this.owner, this.arg1);
                break;
        }
    }
}
