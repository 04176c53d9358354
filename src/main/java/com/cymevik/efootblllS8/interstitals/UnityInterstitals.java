/*
 * Drives Unity Ads for one interstitial placement, with the game id, test mode and placement id
 * read from shared preferences. init_UnityAds starts the SDK and loads the placement once
 * initialization completes. show_UnityAds plays the placement when it is ready, or reloads it and
 * moves on. go_unity_listener registers the per-activity listener whose finish callback calls
 * gotoNextActivity, so it must run before a show for that navigation to happen.
 */
package com.cymevik.efootblllS8.interstitals;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.filemethod;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityInterstitals {
    /**
     * Keeps its last value: only ConstantFile.trueValue or "no" change it, so any other stored
     * value leaves it as before (false at first).
     */
    static boolean testads;

    public static void init_UnityAds(final Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
        // The defaults apply when nothing is stored, and the same default string serves the game
        // id and both placement reads.
        String unity_id = sharedPreferences.getString(ConstantFile.string_unity_id, "ca000000");
        String testmode = sharedPreferences.getString(ConstantFile.string_testmode_unity, "no");
        if (testmode.equals(ConstantFile.trueValue)) {
            testads = true;
        } else if (testmode.equals("no")) {
            testads = false;
        }
        // Initialization is asynchronous: the first load happens only in onInitializationComplete,
        // and a failure leaves the placement unloaded.
        UnityAds.initialize(context, unity_id, testads, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                load_UnityAds(context);
                filemethod.mToast_cn(context, "Unity Sdk Complete");
                filemethod.mloger("Unity Sdk Complete");
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
                filemethod.mToast_cn(context, "Unity Sdk error");
                filemethod.mloger("Unity Sdk error "+unityAdsInitializationError);
            }
        });
        // Logged right after the initialize call returns, possibly before its callbacks have
        // fired.
        filemethod.mloger("Test Mode Unity -----> "+testmode);
    }

    static void load_UnityAds(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
        String placement_id = sharedPreferences.getString(ConstantFile.string_unity_inter_placement, "ca000000");
        // Requests the placement; show_UnityAds later checks its readiness with UnityAds.isReady.
        UnityAds.load(placement_id);
    }

    /**
     * The placement is read again from preferences; it must match the one passed to load_UnityAds,
     * or isReady checks a different placement.
     */
    public static void show_UnityAds(final Activity  activity) {
        final SharedPreferences sharedPreferences = activity.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
        String placement_id = sharedPreferences.getString(ConstantFile.string_unity_inter_placement,"ca000000");

        if (UnityAds.isReady(placement_id))
        {
            UnityAds.show(activity, placement_id );
        }
        else
        {
           filemethod.mToast(activity,"Unity loading...");
            filemethod.mloger("Unity ads loading...");
            // When the placement is not ready, a load is requested for later and the user moves on
            // without an ad now.
            load_UnityAds(activity);
            filemethod.gotoNextActivity(activity);
        }
    }

    /**
     * The listener added last, so that the next call removes it.
     */
    static IUnityAdsListener unity_listener;

    /**
     * Each call replaces the listener of the call before it, so only the newest activity receives
     * the callbacks, including the navigation on finish.
     */
    public static void go_unity_listener(final Activity activity)
    {
        // Removes the previous activity's listener before adding the new one, so listeners don't
        // pile up across activities.
        UnityAds.removeListener(unity_listener);
        unity_listener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s)
            {
                // Fires for each ready placement; s is the placement id the SDK reports.
                filemethod.mToast(activity,"unity Interstitial ready ");
                filemethod.mloger("Unity Interstitial ready");

            }

            @Override
            public void onUnityAdsStart(String s)
            {
                filemethod.mloger("Unity Interstitial playing --> "+s);
            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState)
            {
                // Navigates on every finish state, whether the ad completed, was skipped or
                // errored.
                filemethod.gotoNextActivity(activity);
                filemethod.mToast(activity,"Unity Interstitial is closed");
                filemethod.mloger("Unity Interstitial finish --> "+s);

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s)
            {
                // An error only toasts and logs; it does not navigate.
                filemethod.mToast(activity,"Unity error "+unityAdsError.toString());
                filemethod.mloger("Unity Interstitial error"+unityAdsError.toString());

            }
        };
        UnityAds.addListener(unity_listener);
    }

}
