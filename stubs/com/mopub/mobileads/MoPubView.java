// Stand-in for MoPub's MoPubView: no network traffic, no ad UI; written from this app's calls.
package com.mopub.mobileads;

import android.content.Context;
import standin.Placeholder;

public class MoPubView extends Placeholder.AdPlaceholder {

    public enum MoPubAdSize {
        HEIGHT_50, HEIGHT_250
    }

    private MoPubAdSize size = MoPubAdSize.HEIGHT_50;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(MoPubAdSize size) {
        this.size = size;
    }

    public void loadAd() {
        String format = size == MoPubAdSize.HEIGHT_250 ? "rectangle" : "banner";
        Placeholder.post(() -> show("MoPub " + format, 0xFFE65100));
    }
}
