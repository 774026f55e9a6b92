package app.callbacks2;

import android.content.res.loader.ResourcesLoader;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

/**
 * ResourcesLoader and SdkExtensions need API 30.
 */
public final class LoaderCompat {
    public static final ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static final void noOp() {
    }

    public static final void setLightNavigationBars(final WindowInsetsController windowInsetsController) {
        // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS, given as both value and mask, so only that flag
        // is set.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static final int getSdkExtensionVersion() {
        // Asks for the extension version of SDK level 31.
        return SdkExtensions.getExtensionVersion(31);
    }
}
