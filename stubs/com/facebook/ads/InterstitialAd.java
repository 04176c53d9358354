// Stand-in for Audience Network's InterstitialAd: no network traffic, no ad UI; written from this app's calls.
package com.facebook.ads;

import android.content.Context;
import standin.Placeholder;

public class InterstitialAd implements Ad {

    /** The app only reacts to the ad being closed. */
    public interface InterstitialAdListener {
        void onInterstitialDismissed(Ad ad);
    }

    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }
}
