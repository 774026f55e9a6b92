/*
 * Static helpers, each wrapping one platform call. They create a ResourcesLoader, set the
 * light-navigation-bar appearance, and read an SDK extension version; noOp does nothing.
 */
package app.callbacks2;

import android.content.res.loader.ResourcesLoader;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

public final class LoaderCompat {
    public static final ResourcesLoader newResourcesLoader() {
        // Each call returns a new loader.
        return new ResourcesLoader();
    }

    public static final void noOp() {
    }

    public static final void setLightNavigationBars(final WindowInsetsController windowInsetsController) {
        // The flag is given as both value and mask, so only that flag is set.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static final int getSdkExtensionVersion() {
        // Queries the extension version for API level 31, the S release.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }
}
