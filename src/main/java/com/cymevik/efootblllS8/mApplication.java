/*
 * Runs when the process starts, before launcher_, so it acts on values that launcher_ stored on an
 * earlier run; on a first launch the preference defaults apply. It creates AppOpenManager only
 * when the stored active-network string contains the adAdmob constant. Audience Network and
 * OneSignal start only when a connection is available.
 */
package com.cymevik.efootblllS8;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;
import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.filemethod;

public class mApplication extends Application {

    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();

        SharedPreferences preferences = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);
        String debuger_fan = preferences.getString(ConstantFile.string_debugmode_fan, "no");
        String activeAds = preferences.getString(ConstantFile.string_active_AdsNetwork, "xxxx");


        // contains is used here as in launcher_.load__sdk, so a string naming several networks
        // still enables AdMob app-open ads.
        if (activeAds.contains(ConstantFile.adAdmob)) {
            appOpenManager = new AppOpenManager(this, getApplicationContext());

        } else {
            filemethod.mloger("APPLICATION : NO ADMOB");
        }

        if (filemethod.Network_Checker(getApplicationContext())) {

            // The debug flag is set only when the stored value equals trueValue, and always
            // before AudienceNetworkAds.initialize.
            if (debuger_fan.equals(ConstantFile.trueValue)) {
                AdSettings.setDebugBuild(true);
            }


            AudienceNetworkAds.initialize(getApplicationContext());
            initialize_OneSignal();
        } else {
            Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Notifications that arrive while the app is in the foreground are shown as system
     * notifications, and the device is unsubscribed when the user turns notifications off.
     */
    private void initialize_OneSignal() {
        OneSignal.startInit(getApplicationContext())
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true).init();
    }
}
