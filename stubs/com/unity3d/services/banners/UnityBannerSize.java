// Stand-in for Unity Ads's services.banners.UnityBannerSize: no network traffic, no ad UI; written from this app's calls.
package com.unity3d.services.banners;

public class UnityBannerSize {

    final int height;

    public UnityBannerSize(int width, int height) {
        this.height = height;
    }
}
