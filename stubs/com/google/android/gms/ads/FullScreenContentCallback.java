// Stand-in for Google Mobile Ads's FullScreenContentCallback: no network traffic, no ad UI; written from this app's calls.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
