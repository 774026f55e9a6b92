// Stand-in for the AppLovin SDK internal com.applovin.impl.sdk.AppLovinError: only the members this project calls.
package com.applovin.impl.sdk;

public class AppLovinError {
}
