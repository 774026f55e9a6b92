// Stand-in for the offer wall SDK interface com.alvarel.sdkone.offerwall.models.OfferWallListener: only the members this project calls.
package com.alvarel.sdkone.offerwall.models;

public interface OfferWallListener {
    void onOfferWallShowed();

    void onOfferWallClosed();

    void onRewardClaimed(Reward reward);

    void onFailed(String error);
}
