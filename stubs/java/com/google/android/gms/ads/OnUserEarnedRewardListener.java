// Stand-in for the Play services ads class com.google.android.gms.ads.OnUserEarnedRewardListener: only the members this project calls.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem);
}
