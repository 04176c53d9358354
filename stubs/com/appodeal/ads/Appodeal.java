// Stand-in for Appodeal's Appodeal: no network traffic, no ad UI; written from this app's calls.
package com.appodeal.ads;

import android.app.Activity;
import standin.Placeholder;

public class Appodeal {

    public static final int INTERSTITIAL = 3;

    /** The app only reacts to the interstitial being closed. */
    public interface InterstitialCallbacks {
        void onInterstitialClosed();
    }

    private static InterstitialCallbacks callbacks;
    private static boolean interstitialLoaded;

    public static void setTesting(boolean testing) {
    }

    /** Caches the interstitial at once; it stays cached after each show. */
    public static void initialize(Activity activity, String appKey, int adTypes) {
        if ((adTypes & INTERSTITIAL) != 0) {
            interstitialLoaded = true;
        }
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks interstitialCallbacks) {
        callbacks = interstitialCallbacks;
    }

    public static boolean isLoaded(int adTypes) {
        return (adTypes & INTERSTITIAL) != 0 && interstitialLoaded;
    }

    public static void show(Activity activity, int adTypes) {
        Placeholder.post(() -> {
            if (callbacks != null) {
                callbacks.onInterstitialClosed();
            }
        });
    }
}
