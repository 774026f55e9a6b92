/*
 * Five static wrappers, each around a single platform call. One creates a route discovery
 * preference builder, two read the app's historical process exit reasons, and two set system bar
 * appearance flags.
 */
package app.callbacks2;

import android.app.ActivityManager;
import android.media.RouteDiscoveryPreference;
import android.view.WindowInsetsController;

import com.google.android.gms.internal.ads.zzfyc;

import java.util.List;

public final class CompatApi {
    /**
     * The false argument is the builder's active-scan flag.
     */
    public static final RouteDiscoveryPreference.Builder newDiscoveryPreferenceBuilder(final zzfyc preferredFeatures) {
        return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
    }

    /**
     * Asks for at most 10 exit records for the package; a pid of 0 matches every process.
     */
    public static final List getProcessExitReasons(final ActivityManager activityManager, final String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 10);
    }

    public static final void resetAppearance(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    /**
     * Runs the same query as getProcessExitReasons but limits the result to 1 record, the most
     * recent one.
     */
    public static final List getRecentExitReasons(final ActivityManager activityManager, final String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static final void clearLightStatusBars(final WindowInsetsController windowInsetsController) {
        // The value 0 under the light-status-bars mask clears that flag.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
