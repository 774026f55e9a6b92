// Stand-in for the offer wall SDK class com.alvarel.sdkone.offerwall.OfferWall: only the members this project calls.
package com.alvarel.sdkone.offerwall;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alvarel.sdkone.offerwall.models.OfferWallInitListener;
import com.alvarel.sdkone.offerwall.models.OfferWallListener;
import com.alvarel.sdkone.offerwall.models.errors.InitError;

/** Inits at once (a config without key fails), and a launched wall shows and then closes. */
public final class OfferWall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OfferWall() {
    }

    public static void init(OfferWallConfig config, OfferWallInitListener listener) {
        MAIN.post(() -> {
            if (config.appKey == null || config.appKey.isEmpty()) {
                listener.onInitFailed(new InitError("Offer wall key is missing"));
            } else {
                listener.onInitSuccess();
            }
        });
    }

    public static void launch(Activity activity, OfferWallListener listener) {
        MAIN.post(() -> {
            listener.onOfferWallShowed();
            listener.onOfferWallClosed();
        });
    }
}
