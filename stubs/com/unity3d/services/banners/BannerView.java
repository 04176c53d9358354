// Stand-in for Unity Ads's services.banners.BannerView: no network traffic, no ad UI; written from this app's calls.
package com.unity3d.services.banners;

import android.app.Activity;
import standin.Placeholder;

public class BannerView extends Placeholder.AdPlaceholder {

    private final UnityBannerSize size;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void load() {
        String format = size.height >= 250 ? "rectangle" : "banner";
        Placeholder.post(() -> show("Unity Ads " + format, 0xFF212121));
    }
}
