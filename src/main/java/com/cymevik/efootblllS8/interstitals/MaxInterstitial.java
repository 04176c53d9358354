/*
 * Wraps one AppLovin MAX interstitial whose ad unit id comes from shared preferences.
 * load_interstitial builds a fresh instance, starts loading and attaches the listener.
 * show_interstitial shows a ready ad, or else starts a load and moves on. When an ad is hidden or
 * fails to display, the listener rebuilds the instance through load_interstitial and then calls
 * gotoNextActivity.
 */
package com.cymevik.efootblllS8.interstitals;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.filemethod;

/**
 * One static interstitial shared by all callers. load_interstitial must run before
 * show_interstitial, since the field is null until then.
 */
public class MaxInterstitial {

    static MaxInterstitialAd max_interstitialAd;
    /**
     * Set to 0 on each successful load and incremented on each failed one, so it holds the number
     * of failures since the last success.
     */
    static int retryAttempt;

    public static void load_interstitial(Activity activity)
    {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
        // The default "non" applies when no id has been stored.
        String ads_id = sharedPreferences.getString(ConstantFile.string_applovin_inter_id,"non");

        // Every call destroys and replaces the previous instance; the listener below is attached
        // to this new one.
        if (max_interstitialAd != null) max_interstitialAd.destroy();
        max_interstitialAd = new MaxInterstitialAd( ads_id, activity );
        if (!max_interstitialAd.isReady())
        {
            max_interstitialAd.loadAd();
            filemethod.mloger("applovin inter not ready");
            // The toast shows on every call where the new instance is not ready yet.
            Toast.makeText(activity, "applovin inter not ready", Toast.LENGTH_SHORT).show();
        }
        max_interListener(activity);
    }

    public static void show_interstitial(Activity activity)
    {
        if ( max_interstitialAd.isReady() )
        {
            // After showAd, navigation waits for onAdHidden or onAdDisplayFailed.
            max_interstitialAd.showAd();
        }
        else
        {
            Toast.makeText(activity, "applovin inter not yet", Toast.LENGTH_SHORT).show();
            filemethod.mloger("applovin inter not yet");
            // Loads the same instance for later, which goes on with a load already running, then
            // moves on without an ad.
            max_interstitialAd.loadAd();
            filemethod.gotoNextActivity(activity);
        }
    }

    private static void max_interListener(Activity activity)
    {
        MaxAdListener maxAdListener = new MaxAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad )
            {
                filemethod.mloger( "applovin inter loaded ");
                retryAttempt = 0;

            }

            @Override
            public void onAdDisplayed(final MaxAd ad ) { }

            // load_interstitial destroys this instance and builds a new one before navigating, so
            // the next show uses a fresh ad.
            @Override
            public void onAdHidden(final MaxAd ad )
            {
                load_interstitial(activity);
                filemethod.mloger( "applovin inter hidden " );
                filemethod.gotoNextActivity(activity);
            }

            @Override
            public void onAdClicked(final MaxAd ad ) { }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error )
            {
                // A failed load only counts and logs; nothing here retries it, so the next attempt
                // comes from show_interstitial or a later load_interstitial.
                retryAttempt++;
                filemethod.mloger( "applovin inter Load Failed " + error.getMessage());
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error )
            {
                filemethod.mloger( "applovin inter DisplayFailed" + error.getMessage());
                load_interstitial(activity);
                filemethod.gotoNextActivity(activity);

            }
        };
        max_interstitialAd.setListener( maxAdListener);

    }
}
