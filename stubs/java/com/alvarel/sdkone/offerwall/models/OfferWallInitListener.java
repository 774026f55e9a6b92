// Stand-in for the offer wall SDK interface com.alvarel.sdkone.offerwall.models.OfferWallInitListener: only the members this project calls.
package com.alvarel.sdkone.offerwall.models;

import com.alvarel.sdkone.offerwall.models.errors.InitError;

public interface OfferWallInitListener {
    void onInitSuccess();

    void onInitFailed(InitError error);
}
