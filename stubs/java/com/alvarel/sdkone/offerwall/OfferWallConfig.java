// Stand-in for the offer wall SDK class com.alvarel.sdkone.offerwall.OfferWallConfig: only the members this project calls.
package com.alvarel.sdkone.offerwall;

import android.app.Activity;

public final class OfferWallConfig {
    final String appKey;

    private OfferWallConfig(String appKey) {
        this.appKey = appKey;
    }

    public static final class Builder {
        private final String appKey;

        public Builder(Activity activity, String appKey) {
            this.appKey = appKey;
        }

        public Builder setUniqueId(String uniqueId) {
            return this;
        }

        public Builder setFullscreenEnabled(boolean fullscreen) {
            return this;
        }

        public OfferWallConfig build() {
            return new OfferWallConfig(appKey);
        }
    }
}
