/*
 * Loads and shows one AdMob interstitial held in a static field. load_AdmobAds fills the field
 * asynchronously and sets a dismiss callback. That callback loads the next ad and then calls
 * filemethod.gotoNextActivity. show_AdmobAds either shows the held ad and clears the field, or,
 * when nothing is loaded yet, starts a load and calls gotoNextActivity at once, so callers get the
 * hand-back in both cases.
 */
package com.cymevik.efootblllS8.interstitals;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.filemethod;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * One static AdMob interstitial. An ad shows once, so it is dropped when shown and loaded again
 * on close.
 */
public class AdmobInterstitals {

    /**
     * Null until a load succeeds, and set back to null as soon as the ad is shown.
     */
    static InterstitialAd admob_interstitial;

    public static void load_AdmobAds(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
        String ads_id = sharedPreferences.getString(ConstantFile.string_admob_interstitial_id, "non");
        // Returns at once. The field is set later, in onAdLoaded, so a show call made right after
        // this call still finds it null.
        InterstitialAd.load(activity, ads_id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                filemethod.mloger("admob inter loaded");
                admob_interstitial = interstitialAd;
                admob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        filemethod.mloger("admob inter closed");
                        // Starts the next load before handing back, so the following show call has
                        // a chance to find an ad.
                        load_AdmobAds(activity);
                        filemethod.gotoNextActivity(activity);
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load only logs. The field stays null, and the next show call retries
                // the load.
                filemethod.mloger("admob inter Load Failed " + loadAdError.getMessage());
            }
        });
    }

    public static void show_AdmobAds(Activity activity) {
        if (admob_interstitial != null) {
            admob_interstitial.show(activity);
            // Clearing the field straight after show means a second call before the next load
            // finishes goes to the reload branch instead.
            admob_interstitial = null;
        } else {
            filemethod.mloger("admob inter not yet");
            load_AdmobAds(activity);
            filemethod.gotoNextActivity(activity);
        }
    }
}
