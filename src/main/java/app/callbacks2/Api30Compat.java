/*
 * Wraps single Android API 30 framework calls in static methods, so callers reach each call
 * through one small method. The methods keep no state and can be called in any order.
 */
package app.callbacks2;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public final class Api30Compat {

    public static Insets displayCutoutInsets(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.displayCutout());
    }

    public static WindowInsetsAnimation createInsetsAnimation(
            int types, Interpolator interpolator, long durationMillis
    ) {
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }

    public static void noop() {
    }

    /**
     * Passing the API 30 version code returns the SDK-extension level the device reports for that
     * release.
     */
    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static void setBuilderInsets(
            WindowInsets.Builder builder, int type, Insets insets
    ) {
        builder.setInsets(type, insets);
    }

    public static void clearLightAppearance(WindowInsetsController controller) {
        // A value of 0 under the light-navigation-bars mask clears only that flag. Other
        // appearance bits stay as they were.
        int mask = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(0, mask);
    }
}
