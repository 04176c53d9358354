// Stand-in for AppLovin MAX's AppLovinSdk: no network traffic, no ad UI; written from this app's calls.
package com.applovin.sdk;

import android.content.Context;
import standin.Placeholder;

public class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void setMediationProvider(String provider) {
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        Placeholder.post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}
