// Stand-in for StartApp's StartAppAd: no network traffic, no ad UI; written from this app's calls.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public static void disableSplash() {
    }

    /** The app passes no listener, so there is nobody to tell. */
    public static void showAd(Context context) {
    }
}
