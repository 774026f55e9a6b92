// Stand-in for the AppLovin SDK class com.applovin.sdk.AppLovinSdkInitializationConfiguration: only the members this project calls.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
}
