// Stand-in for IronSource's IronSource: no network traffic, no ad UI; written from this app's calls.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import standin.Placeholder;

public class IronSource {

    public enum AD_UNIT {
        INTERSTITIAL, BANNER
    }

    private static InterstitialListener listener;
    private static boolean interstitialReady;

    /**
     * Does nothing in this stub; the real init starts the SDK for the listed ad units.
     */
    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        // Marks the ad ready at once and never calls onInterstitialAdLoadFailed, which the real
        // SDK can.
        interstitialReady = true;
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdReady();
            }
        });
    }

    public static void showInterstitial(String placementName) {
        interstitialReady = false;
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdOpened();
                listener.onInterstitialAdShowSucceeded();
                listener.onInterstitialAdClosed();
            }
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        Placeholder.post(() -> banner.show("IronSource banner", 0xFF2E7D32));
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null && banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }
}
