// Stand-in for StartApp's StartAppSDK: no network traffic, no ad UI; written from this app's calls.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
