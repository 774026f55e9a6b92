// Stand-in for the AppLovin SDK class com.applovin.sdk.AppLovinAdLoadListener: only the members this project calls.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
