// Stand-in for AppLovin MAX's MaxAdView: no network traffic, no ad UI; written from this app's calls.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.view.ViewGroup;
import standin.Placeholder;

public class MaxAdView extends Placeholder.AdPlaceholder {

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    public void loadAd() {
        Placeholder.post(() -> show("AppLovin banner", 0xFFC62828));
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
