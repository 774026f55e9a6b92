/*
 * For a premium user it returns before creating any view. Otherwise it adds a full-width banner to
 * the container and starts its load.
 */
package app.work.constraints;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;

import in.selrifen.nihands.App;

/** Puts an AppLovin MAX banner into a screen's ad container (premium users see none). */
public final class BannerAds {

    public static final String AD_UNIT_ID = "banner";

    private BannerAds() {
    }

    public static void load(Activity activity, RelativeLayout container) {
        if (App.adManager.premium) {
            return;
        }
        MaxAdView adView = new MaxAdView(AD_UNIT_ID, activity);
        // Converts 50 dp to pixels: at density 2.0 the banner is 100 px tall.
        int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        container.addView(adView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        adView.loadAd();
    }
}
