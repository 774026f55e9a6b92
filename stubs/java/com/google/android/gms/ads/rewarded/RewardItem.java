// Stand-in for the Play services ads class com.google.android.gms.ads.rewarded.RewardItem: only the members this project calls.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
