/*
 * Sets up Appodeal interstitials and shows one when the SDK reports one loaded. init_AppodealAds
 * must run before show_AppodealAds. It sets test mode, initializes with the stored app key and
 * registers the close callback that hands back through filemethod.gotoNextActivity.
 */
package com.cymevik.efootblllS8.interstitals;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.appodeal.ads.Appodeal;
import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.filemethod;

/**
 * Appodeal caches its interstitial itself once initialized.
 */
public class AppodealInterstitals {

    public static void init_AppodealAds(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
        // Test mode turns on only when the stored flag equals "yes" exactly. When the flag is
        // absent, the "no" default leaves it off.
        Appodeal.setTesting(sharedPreferences.getString(ConstantFile.string_testmode_appodeal, "no").equals(ConstantFile.trueValue));
        Appodeal.initialize(activity, sharedPreferences.getString(ConstantFile.string_appodeal_id, "non"), Appodeal.INTERSTITIAL);
        // The activity captured here is the one passed to init, not the one later passed to show.
        Appodeal.setInterstitialCallbacks(() -> {
            filemethod.mloger("appodeal inter closed");
            filemethod.gotoNextActivity(activity);
        });
    }

    public static void show_AppodealAds(Activity activity) {
        // When nothing is loaded, the method hands back at once without requesting a load, unlike
        // the AdMob and Facebook classes.
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            Appodeal.show(activity, Appodeal.INTERSTITIAL);
        } else {
            filemethod.mloger("appodeal inter not yet");
            filemethod.gotoNextActivity(activity);
        }
    }
}
