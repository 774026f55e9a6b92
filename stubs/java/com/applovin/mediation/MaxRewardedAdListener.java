// Stand-in for the AppLovin SDK class com.applovin.mediation.MaxRewardedAdListener: only the members this project calls.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
}
