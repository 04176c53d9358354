/*
 * Splash screen that downloads a remote JSON config, copies its fields into shared preferences,
 * starts the ad SDKs that the config names, and then shows a button that opens MenuActivity.
 * Control runs from onCreate to loaddata, then after one second to mr_JsonFile.retrieve, whose
 * async callbacks all end in load__sdk, which posts start__app after Edit_Me.splash_loading, which
 * calls visiblebutton. The preferences file named by ConstantFile.shared_pref_file_name is the
 * shared state: retrieve writes it, and visiblebutton, the click handler, load__sdk and
 * init_iron_sdk read it. Only a stored json-check value of "dont_change_this" lets the button open
 * the menu.
 */
package com.cymevik.efootblllS8;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.cymevik.efootblllS8.interstitals.AdmobInterstitals;
import com.cymevik.efootblllS8.interstitals.AppodealInterstitals;
import com.cymevik.efootblllS8.interstitals.FacebookInterstitals;
import com.cymevik.efootblllS8.interstitals.MaxInterstitial;
import com.cymevik.efootblllS8.interstitals.MopubInterstitals;
import com.cymevik.efootblllS8.interstitals.UnityInterstitals;
import com.cymevik.efootblllS8.items.items_default;
import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.Edit_Me;
import com.cymevik.efootblllS8.others.bubbles;
import com.cymevik.efootblllS8.others.filemethod;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class launcher_ extends AppCompatActivity {

    ProgressBar progressBar;
    Button button;
    TextView textView;

    private bubbles particles;
    /**
     * Static, so it is shared by every instance of this activity; loaddata assigns it on the main
     * thread from whatever retrieve returns.
     */
    static ArrayList<items_default> arrayList = new ArrayList<>();


    /**
     * Reached only through start__app, after network is confirmed. It always reveals the button
     * and hides the progress bar, and then only the text changes: if the config was never stored,
     * the check key falls back to "default", which fails the comparison and gives the "Error"
     * label.
     */
    private void visiblebutton() {
        SharedPreferences preferences = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);
        String check_json = preferences.getString(ConstantFile.string_json_check, "default");
        button.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (check_json.equals("dont_change_this")) {

            textView.setVisibility(View.INVISIBLE);

        } else {
            button.setText("Error");
            textView.setText("Something Is Wrong /:");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher__);
        particles = findViewById(R.id.particles);
        progressBar = findViewById(R.id.prog);
        button = findViewById(R.id.button);
        textView = findViewById(R.id.textloading);


        // Only schedules work, so onCreate returns and the click listener is set before any
        // network request has started.
        loaddata();
        // Re-reads the check value on each tap rather than trusting what visiblebutton saw, so a
        // config stored after the button appeared is still honoured. On a mismatch the button
        // stays visible and the tap only logs and shows a toast.
        button.setOnClickListener(v -> {
            filemethod.vibrat_launcher(getApplicationContext());
            SharedPreferences preferences = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);
            String check_json = preferences.getString(ConstantFile.string_json_check, "default");
            if (check_json.equals("dont_change_this")) {
                // An invisible view receives no clicks, so hiding the button here stops a second
                // tap from scheduling a second launch.
                button.setVisibility(View.INVISIBLE);
                animation_pause();
                launch__activity();
            } else {
                filemethod.mloger("Error with Server");
                Toast.makeText(getApplicationContext(), "Error, Please try again with Internet or restart the app", Toast.LENGTH_LONG).show();

            }

        });


    }

    /**
     * Checks the network again at tap time. If it is up, MenuActivity starts after 2000 ms on the
     * main looper, and this activity finishes so that back from the menu does not return to the
     * splash.
     */
    private void launch__activity() {
        if (filemethod.Network_Checker(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), "Starting...", Toast.LENGTH_LONG).show();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                startActivity(new Intent(getApplicationContext(), MenuActivity.class));
                finish();
                // overridePendingTransition takes effect only when called right after
                // startActivity or finish, which is why it comes last.
                overridePendingTransition(R.anim.face_in, R.anim.face_out);
            }, 2000);
        } else {
            Toast.makeText(getApplicationContext(), "No Internet...", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * With no network only a toast is shown: retrieve never runs, so neither load__sdk nor
     * start__app runs, and the progress bar and button keep their layout state.
     */
    private void loaddata() {
        if (filemethod.Network_Checker(getApplicationContext())) {
            Handler handler = new Handler(Looper.getMainLooper());
            // The request is started from inside this runnable on the main thread, one second
            // after onCreate.
            handler.postDelayed(() -> arrayList = new mr_JsonFile(launcher_.this).retrieve(), 1000);

        } else {
            Toast.makeText(this, "No Internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Paired with onPause, so the particles run only while the activity is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        animation_start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        animation_pause();

    }

    @Override
    protected void onPause() {
        super.onPause();
        animation_pause();
    }

    /**
     * Passes the same tag that retrieve gives its request before finishing; System.exit(0) then
     * ends the whole process, not just this activity.
     */
    @Override
    public void onBackPressed() {
        filemethod.networkingkiller(ConstantFile.tagspl);
        finish();
        System.exit(0);
    }

    /**
     * Runs only when Edit_Me.animation_snow equals trueValue. particles is this activity's own
     * view, bound in onCreate.
     */
    private void animation_start() {
        if ((Edit_Me.animation_snow).equals(ConstantFile.trueValue)) {
            particles.setVisibility(View.VISIBLE);
            particles.resume();
        }
    }

    /**
     * Uses the same guard as animation_start. It runs from the click handler, onPause and
     * onDestroy, so it can run more than once in a row.
     */
    private void animation_pause() {
        if ((Edit_Me.animation_snow).equals(ConstantFile.trueValue)) {
            particles.pause();
        }
    }

    /**
     * Posted by load__sdk after the splash delay. The network is checked again, so a connection
     * lost during the splash leaves only a short toast and the button never appears.
     */
    private void start__app() {
        if (filemethod.Network_Checker(getApplicationContext())) {
            visiblebutton();
        } else {
            Toast.makeText(launcher_.this, "No Internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A non-static inner class, so its callbacks can call the outer load__sdk directly; the stored
     * activity supplies the preferences file and the toast context.
     */
    class mr_JsonFile {

        Activity activity;

        mr_JsonFile(Activity activity) {
            this.activity = activity;
        }

        // Fetches the remote config asynchronously, stores it in shared preferences and always returns null
        ArrayList<items_default> retrieve() {

            // The tag ConstantFile.tagspl ties this request to onBackPressed. The result arrives
            // later through the listener, after retrieve has already returned.
            AndroidNetworking.get(Edit_Me.file_Link)
                    .setPriority(Priority.HIGH)
                    .setTag(ConstantFile.tagspl)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {

                        @Override
                        public void onResponse(JSONObject response) {

                            try {

                                JSONArray jsonArray = response.getJSONArray(ConstantFile.var_controllArray);
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    // getString throws JSONException for any missing key, which
                                    // jumps to the catch and skips this element and every element
                                    // after it.
                                    JSONObject element = jsonArray.getJSONObject(i);

                                    //get Values
                                    String admob_id_interstitial = element.getString(ConstantFile.Constant_admob_interstitial_id);
                                    String admob_id_banner = element.getString(ConstantFile.Constant_admob_banner_id);
                                    String admob_id_native = element.getString(ConstantFile.Constant_admob_native);
                                    String admob_id_250 = element.getString(ConstantFile.Constant_admob__250);
                                    String admob_id_open = element.getString(ConstantFile.Constant_admob__open);

                                    String fb_id_interstitial = element.getString(ConstantFile.Constant_facebook_interstitial_id);
                                    String fb_id_banner = element.getString(ConstantFile.Constant_facebook_banner_id);
                                    String fb_id_native = element.getString(ConstantFile.Constant_facebook_native_id);
                                    String fb_id_250 = element.getString(ConstantFile.Constant_facebook__250);

                                    String Unity_id = element.getString(ConstantFile.Constant_unity_id);
                                    String UnityBanner_placement = element.getString(ConstantFile.Constant_unity_banner_placement);
                                    String Unityinter_placement = element.getString(ConstantFile.Constant_unity_inter_placement);

                                    String mopub_id_banner = element.getString(ConstantFile.Constant_mopub_banner_id);
                                    String mopub_id_interstitial = element.getString(ConstantFile.Constant_mopub_interstitial_id);
                                    String mopub_id_rectangle = element.getString(ConstantFile.Constant_mopub_rectangle_id);

                                    String iron_id_app = element.getString(ConstantFile.Constant_iron_app_id);
                                    String iron_id_interstitial = element.getString(ConstantFile.Constant_iron_interstitial_id);
                                    String iron_id_banner = element.getString(ConstantFile.Constant_iron_banner_id);

                                    String applovin_id_interstitial = element.getString(ConstantFile.Constant_applovin_inter_id);
                                    String applovin_id_banner = element.getString(ConstantFile.Constant_applovin_banner_id);

                                    String appodeal_id = element.getString(ConstantFile.Constant_appodeal_id);

                                    String startapp_id = element.getString(ConstantFile.Constant_startapp_id);

                                    //Important Values

                                    String mactive_AdNetworkName = element.getString(ConstantFile.Constant_active_AdsNetwork);
                                    String madsCounter = element.getString(ConstantFile.Constant_adsCounter);
                                    String madsCounterOnBack = element.getString(ConstantFile.Constant_adsCounterOnBack);
                                    String msuspendApp = element.getString(ConstantFile.Constant_suspendApp);
                                    String mnewAppPackage = element.getString(ConstantFile.Constant_newAppPackage);

                                    String mnewAppTitle = element.getString(ConstantFile.Constant_newAppTitle);
                                    String mnewAppMessage = element.getString(ConstantFile.Constant_newAppMessage);

                                    String mgdprActivate = element.getString(ConstantFile.Constant_gdprActivate);
                                    String mgdprID = element.getString(ConstantFile.Constant_gdprId);

                                    String mcpaActivate = element.getString(ConstantFile.Constant_cpaActivate);
                                    String mcpaUrl = element.getString(ConstantFile.Constant_cpaUrl);
                                    String mcpaText = element.getString(ConstantFile.Constant_cpaText);
                                    String mcpaImage = element.getString(ConstantFile.Constant_cpaImage);

                                    String mlivePackageName = element.getString(ConstantFile.Constant_livePackageName);
                                    String mcheck_json = element.getString(ConstantFile.Constant_json_check);


                                    //Make Priority

                                    String mad1 = element.getString(ConstantFile.Constant_Ad__1);
                                    String mad2 = element.getString(ConstantFile.Constant_Ad__2);
                                    String mad3 = element.getString(ConstantFile.Constant_Ad__3);
                                    String mad4 = element.getString(ConstantFile.Constant_Ad__4);

                                    //Make Manual
                                    String mad__xBanner = element.getString(ConstantFile.Constant_Ad__xBanner);
                                    String mad__xNative = element.getString(ConstantFile.Constant_Ad__xNative);
                                    String mad_xRectangle = element.getString(ConstantFile.Constant_Ad__xRectangle);

                                    //Advance
                                    String madTestmodeUnity = element.getString(ConstantFile.Constant_testmode_unity);
                                    String madTestmodeAppodeal = element.getString(ConstantFile.Constant_testmode_appodeal);
                                    String madDebugModeFan = element.getString(ConstantFile.Constant_debugmode_fan);

                                    String madHelpToast = element.getString(ConstantFile.Constant_help_toast);
                                    String madFormatDetail1 = element.getString(ConstantFile.Constant_AdFormat__detail1);
                                    String madFormatDetail2 = element.getString(ConstantFile.Constant_AdFormat__detail2);
                                    String madFormatDetail3 = element.getString(ConstantFile.Constant_AdFormat__detail3);
                                    String madFormatActivity1 = element.getString(ConstantFile.Constant_AdFormat__activity1);
                                    String madFormatActivity2 = element.getString(ConstantFile.Constant_AdFormat__activity2);

                                    String madWallpapersButton = element.getString(ConstantFile.Constant_Wallpeprs_boton);


                                    // All reads above come before this editor is created, so an
                                    // element with a missing key leaves the preferences untouched.
                                    // Its values become visible together at apply.
                                    SharedPreferences.Editor mamedit = activity.getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE).edit();
                                    mamedit.putString(ConstantFile.string_admob_interstitial_id, admob_id_interstitial);
                                    mamedit.putString(ConstantFile.string_admob_banner_id, admob_id_banner);
                                    mamedit.putString(ConstantFile.string_admob_native, admob_id_native);
                                    mamedit.putString(ConstantFile.string_admob__250, admob_id_250);
                                    mamedit.putString(ConstantFile.string_admob__open, admob_id_open);

                                    mamedit.putString(ConstantFile.string_facebook_interstitial_id, fb_id_interstitial);
                                    mamedit.putString(ConstantFile.string_facebook_banner_id, fb_id_banner);
                                    mamedit.putString(ConstantFile.string_facebook_native_id, fb_id_native);
                                    mamedit.putString(ConstantFile.string_facebook__250, fb_id_250);

                                    mamedit.putString(ConstantFile.string_appodeal_id, appodeal_id);

                                    mamedit.putString(ConstantFile.string_unity_id, Unity_id);
                                    mamedit.putString(ConstantFile.string_unity_banner_placement, UnityBanner_placement);
                                    mamedit.putString(ConstantFile.string_unity_inter_placement, Unityinter_placement);

                                    mamedit.putString(ConstantFile.string_startapp_id, startapp_id);


                                    mamedit.putString(ConstantFile.string_mopub_banner_id, mopub_id_banner);
                                    mamedit.putString(ConstantFile.string_mopub_rectangle_id, mopub_id_rectangle);
                                    mamedit.putString(ConstantFile.string_mopub_interstitial_id, mopub_id_interstitial);

                                    mamedit.putString(ConstantFile.string_iron_app_id, iron_id_app);
                                    mamedit.putString(ConstantFile.string_iron_interstitial_id, iron_id_interstitial);
                                    mamedit.putString(ConstantFile.string_iron_banner_id, iron_id_banner);

                                    mamedit.putString(ConstantFile.string_applovin_inter_id, applovin_id_interstitial);
                                    mamedit.putString(ConstantFile.string_applovin_banner_id, applovin_id_banner);

                                    mamedit.putString(ConstantFile.string_active_AdsNetwork, mactive_AdNetworkName);
                                    mamedit.putString(ConstantFile.string_adsCounter, madsCounter);
                                    mamedit.putString(ConstantFile.string_adsCounterOnBack, madsCounterOnBack);
                                    mamedit.putString(ConstantFile.string_suspendApp, msuspendApp);
                                    mamedit.putString(ConstantFile.string_newAppPackage, mnewAppPackage);

                                    mamedit.putString(ConstantFile.string_newAppTitle, mnewAppTitle);
                                    mamedit.putString(ConstantFile.string_newAppMessage, mnewAppMessage);

                                    mamedit.putString(ConstantFile.string_gdprActivate, mgdprActivate);
                                    mamedit.putString(ConstantFile.string_gdprId, mgdprID);

                                    mamedit.putString(ConstantFile.string_cpaActivate, mcpaActivate);
                                    mamedit.putString(ConstantFile.string_cpaUrl, mcpaUrl);
                                    mamedit.putString(ConstantFile.string_cpaText, mcpaText);
                                    mamedit.putString(ConstantFile.string_cpaImage, mcpaImage);

                                    mamedit.putString(ConstantFile.string_livePackageName, mlivePackageName);

                                    // This is the value that visiblebutton and the click handler
                                    // compare with "dont_change_this".
                                    mamedit.putString(ConstantFile.string_json_check, mcheck_json);

                                    //Priority
                                    mamedit.putString(ConstantFile.string_Ad__1, mad1);
                                    mamedit.putString(ConstantFile.string_Ad__2, mad2);
                                    mamedit.putString(ConstantFile.string_Ad__3, mad3);
                                    mamedit.putString(ConstantFile.string_Ad__4, mad4);

                                    mamedit.putString(ConstantFile.string_Ad__xBanner, mad__xBanner);
                                    mamedit.putString(ConstantFile.string_Ad__xNative, mad__xNative);
                                    mamedit.putString(ConstantFile.string_Ad__xRectangle, mad_xRectangle);


                                    //Advance
                                    mamedit.putString(ConstantFile.string_testmode_unity, madTestmodeUnity);
                                    mamedit.putString(ConstantFile.string_testmode_appodeal, madTestmodeAppodeal);
                                    mamedit.putString(ConstantFile.string_debugmode_fan, madDebugModeFan);

                                    mamedit.putString(ConstantFile.string_help_toast, madHelpToast);
                                    mamedit.putString(ConstantFile.string_AdFormat__detail1, madFormatDetail1);
                                    mamedit.putString(ConstantFile.string_AdFormat__detail2, madFormatDetail2);
                                    mamedit.putString(ConstantFile.string_AdFormat__detail3, madFormatDetail3);
                                    mamedit.putString(ConstantFile.string_AdFormat__activity1, madFormatActivity1);
                                    mamedit.putString(ConstantFile.string_AdFormat__activity2, madFormatActivity2);

                                    mamedit.putString(ConstantFile.string_Wallpeprs_boton, madWallpapersButton);

                                    // apply updates the in-memory preferences at once and writes
                                    // to disk in the background, so load__sdk, which runs after
                                    // the loop, already reads the new values.
                                    mamedit.apply();

                                }
                                filemethod.mToast(activity, "Completed");
                                filemethod.mloger("Json Completed");
                                // Runs only after the whole array has been stored, so the SDKs
                                // start with the freshly fetched IDs.
                                load__sdk();

                            } catch (JSONException e) {
                                filemethod.mToast(activity, "jError 1 " + e.getMessage());
                                filemethod.mloger("Json JSONException " + e.getMessage());
                                load__sdk();
                            }

                        }

                        @Override
                        public void onError(ANError anError) {
                            filemethod.mToast(activity, "Error 1" + anError.getMessage());
                            filemethod.mloger("Json ANError " + anError.getMessage());
                            load__sdk();
                        }
                    });
            return null;
        }
    }

    /**
     * Each test uses contains, not equals, so one stored string can enable several networks at
     * once; a string holding both the adAdmob and the adUnity constants starts both SDKs.
     * start__app is posted at the end in every case, no matter which SDKs ran.
     */
    private void load__sdk() {

        SharedPreferences preferences = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);
        String activeAds = preferences.getString(ConstantFile.string_active_AdsNetwork, "default");
        // These fallbacks are used only when no config has ever been stored under these keys.
        String mopub_id_interstitial = preferences.getString(ConstantFile.string_mopub_interstitial_id, "00000");
        String startapp_id = preferences.getString(ConstantFile.string_startapp_id, "0000");


        if (activeAds.contains(ConstantFile.adFacebook)) {
            FacebookInterstitals.load_facebookAds(this);
        }
        if (activeAds.contains(ConstantFile.adApplovin)) {
            init_applovin_sdk();
        }
        if (activeAds.contains(ConstantFile.adIron)) {
            init_iron_sdk();
        }
        if (activeAds.contains(ConstantFile.adAdmob)) {

            // AdMob starts asynchronously; the interstitial load sits inside the callback so it
            // runs only after initialization has finished.
            MobileAds.initialize(getApplicationContext(),
                    initializationStatus -> {
                        filemethod.mloger("admob sdk Completed");
                        AdmobInterstitals.load_AdmobAds(this);

                    });

        }
        if (activeAds.contains(ConstantFile.adAppodeal)) {
            AppodealInterstitals.init_AppodealAds(this);
        }
        if (activeAds.contains(ConstantFile.adUnity)) {
            // Unity is initialized before its listener is registered with this activity.
            UnityInterstitals.init_UnityAds(getApplicationContext());
            UnityInterstitals.go_unity_listener(this);
        }
        if (activeAds.contains(ConstantFile.adMopub)) {

            // MoPub is configured with the stored interstitial ad unit, and the interstitial load
            // waits for initSdkListener.
            final SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(mopub_id_interstitial)
                    .build();
            MoPub.initializeSdk(this, sdkConfiguration, initSdkListener());

        }
        if (activeAds.contains(ConstantFile.adStartapp)) {
            StartAppSDK.init(this, startapp_id, false);
            // Turns off StartApp's own splash ad, since this activity already acts as the splash.
            StartAppAd.disableSplash();
        }

        Handler h = new Handler(Looper.getMainLooper());

        // The delay runs separately from the SDK callbacks, so some SDKs may still be starting up
        // when the button appears.
        h.postDelayed(this::start__app, Edit_Me.splash_loading);

    }


    /**
     * Loads the MoPub interstitial only once MoPub reports that initialization has finished.
     */
    private SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                filemethod.mToast(launcher_.this, "MoPub Sdk Completed");
                filemethod.mloger("MoPub Sdk Completed");
                MopubInterstitals.mopub_interloader(launcher_.this);

            }
        };
    }

    /**
     * The mediation provider is set on the SDK instance before initializeSdk; the MAX interstitial
     * loads only in the completion callback.
     */
    private void init_applovin_sdk() {

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, configuration -> {
            filemethod.mToast(launcher_.this, "AppLovin Sdk Completed");
            filemethod.mloger("AppLovin Sdk Completed");
            MaxInterstitial.load_interstitial(this);
        });
    }

    /**
     * Reads the stored IronSource app ID, falling back if it was never stored, and registers only
     * the interstitial and banner units; no ad is loaded here.
     */
    private void init_iron_sdk() {

        SharedPreferences preferences = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);
        String iron_app_id = preferences.getString(ConstantFile.string_iron_app_id, "xxxxx");

        IronSource.init(this, iron_app_id,
                IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);

    }
}
