// Stand-in for Google Mobile Ads's NativeAdView: no network traffic, no ad UI; written from this app's calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import standin.Placeholder;

public class NativeAdView extends Placeholder.AdPlaceholder {

    public NativeAdView(Context context) {
        super(context);
    }

    /** Called with an ad that has already loaded, so the placeholder shows at once. */
    public void setNativeAd(NativeAd nativeAd) {
        show("AdMob native", 0xFF1565C0);
    }
}
