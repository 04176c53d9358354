/*
 * Keeps one Audience Network interstitial in a static field. load_facebookAds replaces it with a
 * freshly loading ad whose close listener loads the next ad and hands back through
 * filemethod.gotoNextActivity. show_facebookAds shows the ad when it is loaded, and otherwise
 * reloads and hands back at once. load_facebookAds must have run once before the first show call.
 */
package com.cymevik.efootblllS8.interstitals;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.filemethod;
import com.facebook.ads.InterstitialAd;

/**
 * One static Audience Network interstitial, loaded again after each close.
 */
public class FacebookInterstitals {

    static InterstitialAd facebook_interstitial;

    public static void load_facebookAds(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
        String ads_id = sharedPreferences.getString(ConstantFile.string_facebook_interstitial_id, "non");
        // The previous ad is destroyed before the field is replaced.
        if (facebook_interstitial != null) facebook_interstitial.destroy();
        facebook_interstitial = new InterstitialAd(activity, ads_id);
        // The listener lambda runs the close path: reload, then hand back.
        facebook_interstitial.setAdListener(ad -> {
            filemethod.mloger("facebook inter closed");
            load_facebookAds(activity);
            filemethod.gotoNextActivity(activity);
        });
        facebook_interstitial.loadAd();
    }

    public static void show_facebookAds(Activity activity) {
        // Dereferences the field, so it relies on an earlier load call having set it.
        if (facebook_interstitial.isAdLoaded()) {
            facebook_interstitial.show();
        } else {
            filemethod.mloger("facebook inter not yet");
            load_facebookAds(activity);
            filemethod.gotoNextActivity(activity);
        }
    }
}
