/*
 * Creates a standard-size IronSource banner, adds it to the given frame and starts loading it with
 * the placement name stored in preferences. The banner is kept in a public static so other screens
 * can reach it later.
 */
package com.cymevik.efootblllS8.banners;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.cymevik.efootblllS8.others.ConstantFile;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

/**
 * The IronSource banner, kept so my_policy can destroy it.
 */
public class IronsourceBanner {

    public static IronSourceBannerLayout iron_banner;

    public static void load_banner(Activity activity, FrameLayout frame) {
        // The placement defaults to "non" when the config has stored none.
        String placement = activity.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE)
                .getString(ConstantFile.string_iron_banner_id, "non");
        iron_banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        // The layout is attached before loading starts.
        frame.addView(iron_banner);
        IronSource.loadBanner(iron_banner, placement);
    }
}
