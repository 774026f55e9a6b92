// Stand-in for the offer wall SDK class com.alvarel.sdkone.offerwall.models.Reward: only the members this project calls.
package com.alvarel.sdkone.offerwall.models;

public final class Reward {
}
