// Stand-in for the AppLovin SDK class com.applovin.sdk.AppLovinPostbackListener: only the members this project calls.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
