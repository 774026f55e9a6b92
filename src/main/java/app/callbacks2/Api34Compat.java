/*
 * Wraps API 34 calls in static methods for resources loading, navigation-bar insets, ad-services
 * extension level, system-bar appearance and behaviour, and route preferences. Each method works
 * only on its argument and shares no state with the others.
 */
package app.callbacks2;

import android.content.res.loader.ResourcesProvider;
import android.graphics.Insets;
import android.media.RouteDiscoveryPreference;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.io.IOException;

public final class Api34Compat {

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor fd) throws IOException {
        // Loads a resources table read from the given descriptor, passing null for the assets
        // provider. Read failures surface as IOException.
        return ResourcesProvider.loadFromTable(fd, null);
    }

    public static Insets getNavigationBarInsets(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.navigationBars());
    }

    public static void noop() {
    }

    public static int getAdServicesExtensionVersion() {
        // Returns the extension level of the ad-services module rather than the level of a
        // platform release.
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static void setLightStatusBar(WindowInsetsController controller) {
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // Using the same mask as both value and mask sets only the light-status-bar flag and
        // leaves the other appearance bits unchanged.
        controller.setSystemBarsAppearance(mask, mask);
    }

    public static void setTransientBarsBySwipe(WindowInsetsController controller) {
        // Hidden system bars then appear for a short time when the user swipes, instead of staying
        // shown.
        controller.setSystemBarsBehavior(
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        );
    }

    public static void buildRoutePreference(
            RouteDiscoveryPreference.Builder builder
    ) {
        builder.build();
    }
}
