// Stand-in for Audience Network's AudienceNetworkAds: no network traffic, no ad UI; written from this app's calls.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
