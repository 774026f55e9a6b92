// Stand-in for the AppLovin SDK class com.applovin.adview.AppLovinAdView: only the members this project calls.
package com.applovin.adview;

public class AppLovinAdView {
}
