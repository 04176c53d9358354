// Stand-in for Audience Network's NativeAdView: no network traffic, no ad UI; written from this app's calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import standin.Placeholder;

public class NativeAdView {

    /** Called with an ad that has already loaded, so the placeholder shows at once. */
    public static View render(Context context, NativeAd nativeAd) {
        Placeholder.AdPlaceholder view = new Placeholder.AdPlaceholder(context);
        view.show("Audience Network native", 0xFF6A1B9A);
        return view;
    }
}
