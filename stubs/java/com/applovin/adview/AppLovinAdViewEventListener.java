// Stand-in for the AppLovin SDK class com.applovin.adview.AppLovinAdViewEventListener: only the members this project calls.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
