/*
 * Static helpers around the IronSource SDK's interstitial. load_IronAds starts a load when the
 * network check passes and no ad is ready, then sets the SDK listener bound to the given activity.
 * show_IronAds moves on at once when offline. Otherwise play_ads shows a short progress dialog,
 * then either shows the ready ad or starts a reload and moves on. After an ad is shown, navigation
 * comes from the listener, when the ad closes or fails to show.
 */
package com.cymevik.efootblllS8.interstitals;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.filemethod;

public class IronsourceInterstitals {

    /**
     * Offline, nothing is loaded and the listener is not set.
     */
    public static void load_IronAds(final Activity activity) {
        if (filemethod.Network_Checker(activity)) {
            if (IronSource.isInterstitialReady()) {
                filemethod.mloger("IronSource inter already loaded");
            } else {
                IronSource.loadInterstitial();
            }
            // Set even when an ad is already loaded, so the callbacks use the activity from the
            // latest load call.
            inter__listener(activity);
        }
    }

    public static void show_IronAds(final Activity activity) {
        if (filemethod.Network_Checker(activity)) {
            play_ads(activity);
        } else {
            filemethod.gotoNextActivity(activity);
        }
    }
    public static  void play_ads(final Activity activity) {

        final SharedPreferences sharedPreferences = activity.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
        // The stored id is passed to showInterstitial as the placement name; the default applies
        // when nothing is stored.
        final String iron_id = sharedPreferences.getString(ConstantFile.string_iron_interstitial_id,"ca000000");

        final ProgressDialog alertDialog = new ProgressDialog(activity);
        alertDialog.setMessage("Loading...");
        alertDialog.setCancelable(false);
        alertDialog.show();

        final Handler handler = new Handler(Looper.getMainLooper());
        // The dialog stays for 500 ms, and readiness is checked only after that delay; a missing
        // ad never makes the user wait longer.
        handler.postDelayed(() -> {
            alertDialog.cancel();
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial(iron_id);
            } else {
                load_IronAds(activity);
                // When no ad is ready, a reload starts and the user moves on without seeing an ad.
                filemethod.gotoNextActivity(activity);
                filemethod.mToast(activity,"IronSource Interstitial loading...");
                filemethod.mloger("IronSource Interstitial loading...");
            }

        }, 500);
    }

    static void inter__listener(final Activity activity) {
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                filemethod.mloger("IronSource Interstitial ready");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                filemethod.mloger("IronSource Interstitial error " + ironSourceError.getErrorMessage());
            }

            @Override
            public void onInterstitialAdOpened() {
                filemethod.mloger("IronSource Interstitial open");
            }

            // Starts the next load before navigating, so an ad can be ready for the next show.
            @Override
            public void onInterstitialAdClosed() {
                filemethod.mloger("IronSource Interstitial closed");
                load_IronAds(activity);
                filemethod.gotoNextActivity(activity);
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                filemethod.mloger("IronSource Interstitial show fail" + ironSourceError.getErrorMessage());
                filemethod.gotoNextActivity(activity);
            }

            @Override
            public void onInterstitialAdClicked() {
                filemethod.mloger("IronSource Interstitial clicked");
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                filemethod.mloger("IronSource Interstitial Show Succeeded");
            }

        });
    }
}
