// Stand-in for Unity Ads's IUnityAdsInitializationListener: no network traffic, no ad UI; written from this app's calls.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
