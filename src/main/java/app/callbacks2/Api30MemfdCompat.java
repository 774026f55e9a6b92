/*
 * Gives static access to API 30 calls for gesture insets, animation bounds, an anonymous
 * memory-backed file descriptor and process-exit history. The methods share no state.
 */
package app.callbacks2;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class Api30MemfdCompat {

    public static Insets getSystemGestureInsets(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.systemGestures());
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static java.io.FileDescriptor createMemfdDescriptor() throws android.system.ErrnoException {
        // Creates an anonymous in-memory file named "temp.arsc" with no flags. If the system call
        // fails, it throws ErrnoException instead of returning a descriptor.
        return android.system.Os.memfd_create("temp.arsc", 0);
    }

    public static List getHistoricalExitReasons(ActivityManager manager) {
        // A null package, pid 0 and maxNum 0 ask for every recorded exit of the caller's own
        // package, with no limit on the count.
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
