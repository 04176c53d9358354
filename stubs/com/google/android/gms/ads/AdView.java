// Stand-in for Google Mobile Ads's AdView: no network traffic, no ad UI; written from this app's calls.
package com.google.android.gms.ads;

import android.content.Context;
import standin.Placeholder;

public class AdView extends Placeholder.AdPlaceholder {

    private AdSize size = AdSize.BANNER;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        String format = size == AdSize.MEDIUM_RECTANGLE ? "rectangle" : "banner";
        Placeholder.post(() -> show("AdMob " + format, 0xFF1565C0));
    }
}
