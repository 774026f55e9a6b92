// Stand-in for the AppLovin SDK internal com.applovin.adview.AppLovinFullscreenActivity: only the members this project calls.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void b(AppLovinFullscreenActivity owner) {}
}
