// Stand-in for Google Mobile Ads's NativeAd: no network traffic, no ad UI; written from this app's calls.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
