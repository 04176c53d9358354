// Stand-in for Unity Ads's UnityAds: no network traffic, no ad UI; written from this app's calls.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import standin.Placeholder;

public class UnityAds {

    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsError {
    }

    public enum FinishState {
        COMPLETED
    }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static final Set<String> ready = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        if (listener != null) {
            Placeholder.post(listener::onInitializationComplete);
        }
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    /**
     * Always marks the placement ready and never reports onUnityAdsError, which the real SDK can.
     */
    public static void load(String placementId) {
        ready.add(placementId);
        Placeholder.post(() -> {
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsReady(placementId);
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    /**
     * Always finishes with COMPLETED, while the real show can finish as SKIPPED or ERROR.
     */
    public static void show(Activity activity, String placementId) {
        ready.remove(placementId);
        Placeholder.post(() -> {
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
