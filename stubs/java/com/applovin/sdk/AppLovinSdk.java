// Stand-in for the AppLovin SDK class com.applovin.sdk.AppLovinSdk: only the members this project calls.
package com.applovin.sdk;

public class AppLovinSdk {
    public static AppLovinSdk getInstance(android.content.Context context) {
        // A new object per call, unlike the SDK's shared instance.
        return new AppLovinSdk();
    }

    /** Initialises at once and tells the listener. */
    public void initializeSdk(SdkInitializationListener listener) {
        listener.onSdkInitialized(new AppLovinSdkConfiguration() {});
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
