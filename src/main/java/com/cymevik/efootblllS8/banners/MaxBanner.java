/*
 * Creates an AppLovin MAX banner view with the stored ad unit id, attaches it to the given frame
 * and starts loading it. The view is kept in a public static.
 */
package com.cymevik.efootblllS8.banners;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.cymevik.efootblllS8.others.ConstantFile;

/**
 * The AppLovin MAX banner, kept so my_policy can rebuild it.
 */
public class MaxBanner {

    public static MaxAdView maxAdView;

    /**
     * Ignores its argument and returns a new, stateless instance.
     */
    public static MaxBanner admax(Activity activity) {
        return new MaxBanner();
    }

    public void linearLayout(Activity activity, FrameLayout frame) {
        String ads_id = activity.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE)
                .getString(ConstantFile.string_applovin_banner_id, "non");
        // Each call builds a new view and replaces the static reference.
        maxAdView = new MaxAdView(ads_id, activity);
        frame.addView(maxAdView);
        maxAdView.loadAd();
    }
}
