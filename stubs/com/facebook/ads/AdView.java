// Stand-in for Audience Network's AdView: no network traffic, no ad UI; written from this app's calls.
package com.facebook.ads;

import android.content.Context;
import standin.Placeholder;

public class AdView extends Placeholder.AdPlaceholder {

    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    public void loadAd() {
        String format = size == AdSize.RECTANGLE_HEIGHT_250 ? "rectangle" : "banner";
        Placeholder.post(() -> show("Audience Network " + format, 0xFF6A1B9A));
    }
}
