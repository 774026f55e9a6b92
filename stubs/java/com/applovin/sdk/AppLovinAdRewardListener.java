// Stand-in for the AppLovin SDK class com.applovin.sdk.AppLovinAdRewardListener: only the members this project calls.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
}
