/*
 * Shows an AdMob app-open ad each time the app process comes to the foreground, and keeps one
 * loaded ad ready for the next time. The constructor registers the instance for per-activity
 * callbacks, which track the activity that will host the ad. It also registers the instance as a
 * process lifecycle observer, whose ON_START calls showAdIfAvailable. The held ad, its load time
 * and the static isShowingAd flag are shared state. An ad is shown only if it is under four hours
 * old and no ad is already on screen; after a dismiss, a failed show or an unavailable ad, fetchAd
 * requests a fresh one.
 */
package com.cymevik.efootblllS8;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.filemethod;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Null means no ad is ready. It is set by onAdLoaded and cleared after a dismiss or a failed
     * show.
     */
    private AppOpenAd appOpenAd = null;

    AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final mApplication myApplication;
    /**
     * Static, so every instance shares it. It is set only once the ad is actually on screen and
     * cleared on dismiss.
     */
    private static boolean isShowingAd = false;
    Context context;
    /**
     * Epoch milliseconds of the last successful load. It stays 0 until then, but the age check
     * only counts when appOpenAd is non-null.
     */
    private long loadTime = 0;
    /**
     * Host activity for show(). It follows the last started or resumed activity and becomes null
     * when any activity is destroyed.
     */
    private Activity currentActivity;

    public AppOpenManager(mApplication myApplication, Context context) {
        this.context = context;
        this.myApplication = myApplication;
        // Both registrations must happen here: without the activity callbacks currentActivity
        // stays null, and without the observer onStart never fires.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        filemethod.mloger("Ad_OPEN :--> onStart");
    }

    public void showAdIfAvailable(){
        // Settings are read on every call, so a change in the preferences applies at the next
        // foreground event. The two fallback strings are used only when a key is missing.
        SharedPreferences prefs = context.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
        String activeAds = prefs.getString(ConstantFile.string_active_AdsNetwork, "xxxxxx");
        String openAd_Id = prefs.getString(ConstantFile.string_admob__open, "no0000");
        // If the active-network string lacks the AdMob marker, nothing is shown or loaded.
        if (activeAds.contains(ConstantFile.adAdmob)) {

            // The first foreground event usually fails this test because no ad is loaded yet. The
            // else branch then starts a load, and the ad can appear at a later ON_START.
            if (!isShowingAd && isAdAvailable()) {
                filemethod.mloger("Ad_OPEN :--> " + "Will show ad");
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Set the reference to null so isAdAvailable() returns false.
                                appOpenAd = null;
                                isShowingAd = false;

                               // Preloads the next ad with the id read at show time.
                               fetchAd(openAd_Id);
                                filemethod.mloger("Ad_OPEN :--> dismiss");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                filemethod.mloger("Ad_OPEN :--> " + "failed to show " + adError.getMessage());
                                appOpenAd = null;
                                fetchAd(openAd_Id);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowingAd = true;
                                filemethod.mloger("Ad_OPEN :--> " + "ad showed");

                            }
                        };
                // The callback is attached before show so that dismiss and failure events reach
                // it.
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else {
                filemethod.mloger("Can not show ad.");
                fetchAd(openAd_Id);
            }

        }else {
            filemethod.mloger("Ad_OPEN :--> "+"Active Ad : No Admob FOUND");

        }


    }

    public void fetchAd(String openAdId) {
        // Skips a second load while a fresh ad is held. An ad older than four hours fails the
        // check and gets replaced.
        if (isAdAvailable()) {
            return;
        }

         loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // Timestamp read by wasLoadTimeLessThanNHoursAgo.
                        loadTime = (new Date()).getTime();
                        filemethod.mloger("Ad_OPEN :--> " + "loaded");

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        filemethod.mloger("Ad_OPEN :--> " +"fialed to load "+loadAdError.getMessage());
                    }
                };

        AdRequest request = getAdRequest();
        // Loads with the application as context, so loading does not need currentActivity. A
        // portrait ad is requested.
        AppOpenAd.load(
                this.myApplication, openAdId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
    }


    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    public boolean isAdAvailable() {
        // Example: an ad loaded 3 hours ago counts as available; one loaded 5 hours ago is treated
        // as absent.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }


    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even if another one is still in front. The next
        // start or resume sets it again.
        currentActivity = null;
    }


    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // Example for 4 hours: the limit is 14,400,000 ms, so a difference of 14,399,999 passes
        // and 14,400,000 fails.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
}
