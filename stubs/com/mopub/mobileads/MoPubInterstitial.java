// Stand-in for MoPub's MoPubInterstitial: no network traffic, no ad UI; written from this app's calls.
package com.mopub.mobileads;

import android.app.Activity;
import standin.Placeholder;

public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Sets ready at once and never calls onInterstitialFailed, unlike the real MoPubInterstitial,
     * whose loads can fail and report an error code.
     */
    public void load() {
        ready = true;
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onInterstitialLoaded(this);
            }
        });
    }

    public void show() {
        ready = false;
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onInterstitialShown(this);
                listener.onInterstitialDismissed(this);
            }
        });
    }

    public void destroy() {
        listener = null;
        ready = false;
    }
}
