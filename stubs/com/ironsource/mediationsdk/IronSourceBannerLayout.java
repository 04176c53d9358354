// Stand-in for IronSource's IronSourceBannerLayout: no network traffic, no ad UI; written from this app's calls.
package com.ironsource.mediationsdk;

import android.content.Context;
import standin.Placeholder;

/** Made by IronSource.createBanner; IronSource.loadBanner shows it. */
public class IronSourceBannerLayout extends Placeholder.AdPlaceholder {

    IronSourceBannerLayout(Context context) {
        super(context);
    }
}
