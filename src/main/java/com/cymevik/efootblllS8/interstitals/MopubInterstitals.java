/*
 * Keeps one MoPub interstitial in a static field, rebuilt from the id in shared preferences on
 * each mopub_interloader call. show_MopAds shows it when it is ready; otherwise it rebuilds and
 * reloads it and moves on. The listener reports loads and failures with a toast and a log, and on
 * dismissal rebuilds the ad and then calls gotoNextActivity.
 */
package com.cymevik.efootblllS8.interstitals;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.filemethod;

public class MopubInterstitals {

    /**
     * Shared by all callers; each rebuild destroys the instance it replaces.
     */
    static MoPubInterstitial mopubInterstitial;

    public static void mopub_interloader(Activity activity) {
        final SharedPreferences sharedPreferences = activity.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
        String interstitial_mopub_id = sharedPreferences.getString(ConstantFile.string_mopub_interstitial_id, "00000");
        // A new instance replaces the destroyed old one on every call, even offline. The listener
        // is attached only when the network check passes, so an instance made offline has none.
        if (mopubInterstitial != null) mopubInterstitial.destroy();
        mopubInterstitial = new MoPubInterstitial(activity, interstitial_mopub_id);



        if (filemethod.Network_Checker(activity)) {
            if (!mopubInterstitial.isReady()) {
                mopubInterstitial.load();
            }

            mopub_inter_listener(activity);
        }
    }

    /**
     * Expects mopub_interloader to have run first, since the field starts out null.
     */
    public static void show_MopAds(Activity activity) {
        if (mopubInterstitial.isReady()) {
            mopubInterstitial.show();
        } else {
            filemethod.mToast(activity, "MoPub Interstitial loading... ");
            filemethod.mloger("MoPub Interstitial loading... ");
            // Rebuilds the ad so it can be ready on a later call; the user moves on without one
            // now.
            mopub_interloader(activity);
            filemethod.gotoNextActivity(activity);
        }
    }

    private static void mopub_inter_listener(Activity activity) {
        mopubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                filemethod.mToast(activity, "MoPub interstitial Loaded");
                filemethod.mloger("MoPub interstitial Loaded");
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                // The error code comes after a line break, so the toast shows it on a second line.
                filemethod.mToast(activity, "MoPub interstitial Failed\n"+errorCode);
                filemethod.mloger("MoPub interstitial Failed\n"+errorCode);
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {

            }

            // Rebuilds before navigating, destroying the dismissed instance, so each shown ad is
            // used once.
            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                filemethod.mloger("MoPub interstitial closed");
                mopub_interloader(activity);
                filemethod.gotoNextActivity(activity);

            }
        });
    }
}
