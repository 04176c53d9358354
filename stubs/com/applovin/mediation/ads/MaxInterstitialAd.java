// Stand-in for AppLovin MAX's MaxInterstitialAd: no network traffic, no ad UI; written from this app's calls.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import standin.Placeholder;

public class MaxInterstitialAd {

    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * This stub is ready at once and always reports a load, whereas AppLovin MAX loads over the
     * network and can call onAdLoadFailed.
     */
    public void loadAd() {
        ready = true;
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(new MaxAd());
            }
        });
    }

    public void showAd() {
        ready = false;
        Placeholder.post(() -> {
            if (listener != null) {
                MaxAd ad = new MaxAd();
                listener.onAdDisplayed(ad);
                listener.onAdHidden(ad);
            }
        });
    }

    public void destroy() {
        listener = null;
        ready = false;
    }
}
