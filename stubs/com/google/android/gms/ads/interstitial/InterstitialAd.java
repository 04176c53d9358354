// Stand-in for Google Mobile Ads's interstitial.InterstitialAd: no network traffic, no ad UI; written from this app's calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import standin.Placeholder;

public class InterstitialAd {

    private FullScreenContentCallback callback;

    /**
     * Always hands back a new ad and never calls onAdFailedToLoad, unlike the real SDK, which
     * reports load failures there.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        Placeholder.post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Placeholder.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
