// Stand-in for Audience Network's NativeAd: no network traffic, no ad UI; written from this app's calls.
package com.facebook.ads;

import android.content.Context;
import standin.Placeholder;

public class NativeAd implements Ad {

    /** The app only reacts to the ad having loaded. */
    public interface NativeAdListener {
        void onAdLoaded(Ad ad);
    }

    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }
}
