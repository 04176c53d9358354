/*
 * Holds every string shared across screens: the preference file name, the preference keys, the
 * matching JSON keys of a config element, and the network markers and flag values that stored
 * settings are compared against. It also holds two mutable counters. Screens read and write these
 * directly, so one change here renames a key everywhere.
 */
package com.cymevik.efootblllS8.others;

/**
 * Names shared by the screens: the preference file, its keys, the config's JSON keys and the ad
 * network markers matched against the stored active-network string.
 */
public class ConstantFile {

    /**
     * Every screen opens this one file in MODE_PRIVATE, so every key below lives in the same
     * store.
     */
    public static final String shared_pref_file_name = "efootbll_prefs";
    public static final String var_controllArray = "Json_Data";

    // Preference keys, written by launcher_ from the config
    public static final String string_AdFormat__activity1 = "string_AdFormat__activity1";
    /**
     * Read by MenuActivity into xadformat_activity2, defaulting to "non".
     */
    public static final String string_AdFormat__activity2 = "string_AdFormat__activity2";
    public static final String string_AdFormat__detail1 = "string_AdFormat__detail1";
    public static final String string_AdFormat__detail2 = "string_AdFormat__detail2";
    public static final String string_AdFormat__detail3 = "string_AdFormat__detail3";
    /**
     * The slot keys Ad__1 to Ad__4 and the CPA, GDPR, new-app and suspend keys are not read by
     * MenuActivity, the ad classes or filemethod.
     */
    public static final String string_Ad__1 = "string_Ad__1";
    public static final String string_Ad__2 = "string_Ad__2";
    public static final String string_Ad__3 = "string_Ad__3";
    public static final String string_Ad__4 = "string_Ad__4";
    /**
     * MenuActivity copies this into ad__xbanner, and banner_Display compares that copy with
     * equals. A stored "admob,unity" therefore adds no banner, even though reskin_showAds would
     * accept it.
     */
    public static final String string_Ad__xBanner = "string_Ad__xBanner";
    /**
     * native_Display reads this straight from preferences and acts only on "admob" or "facebook".
     */
    public static final String string_Ad__xNative = "string_Ad__xNative";
    /**
     * Rectangle_Display reads this and acts only on "admob", "facebook" or "mopub".
     */
    public static final String string_Ad__xRectangle = "string_Ad__xRectangle";
    public static final String string_Wallpeprs_boton = "string_Wallpeprs_boton";
    /**
     * Read only by reskin_showAds, which matches it with contains, so it may hold several markers.
     */
    public static final String string_active_AdsNetwork = "string_active_AdsNetwork";
    /**
     * The AdMob medium-rectangle unit used by Rectangle_Display.
     */
    public static final String string_admob__250 = "string_admob__250";
    public static final String string_admob__open = "string_admob__open";
    /**
     * Read when the banner slot is "admob". The other banner ids below are read by their own
     * network's branch.
     */
    public static final String string_admob_banner_id = "string_admob_banner_id";
    /**
     * Read by AdmobInterstitals.load_AdmobAds on every load, including each reload after a close.
     */
    public static final String string_admob_interstitial_id = "string_admob_interstitial_id";
    public static final String string_admob_native = "string_admob_native";
    /**
     * MenuActivity parses this into intClicks, defaulting to "3".
     */
    public static final String string_adsCounter = "string_adsCounter";
    public static final String string_adsCounterOnBack = "string_adsCounterOnBack";
    /**
     * Read by MaxBanner when building its view.
     */
    public static final String string_applovin_banner_id = "string_applovin_banner_id";
    public static final String string_applovin_inter_id = "string_applovin_inter_id";
    /**
     * Passed to Appodeal.initialize as the app key.
     */
    public static final String string_appodeal_id = "string_appodeal_id";
    public static final String string_cpaActivate = "string_cpaActivate";
    public static final String string_cpaImage = "string_cpaImage";
    public static final String string_cpaText = "string_cpaText";
    public static final String string_cpaUrl = "string_cpaUrl";
    public static final String string_debugmode_fan = "string_debugmode_fan";
    public static final String string_facebook__250 = "string_facebook__250";
    public static final String string_facebook_banner_id = "string_facebook_banner_id";
    public static final String string_facebook_interstitial_id = "string_facebook_interstitial_id";
    public static final String string_facebook_native_id = "string_facebook_native_id";
    public static final String string_gdprActivate = "string_gdprActivate";
    public static final String string_gdprId = "string_gdprId";
    /**
     * filemethod.mToast_cn shows a toast only when this equals trueValue.
     */
    public static final String string_help_toast = "string_help_toast";
    public static final String string_iron_app_id = "string_iron_app_id";
    /**
     * Used as the placement name in IronSource.loadBanner.
     */
    public static final String string_iron_banner_id = "string_iron_banner_id";
    public static final String string_iron_interstitial_id = "string_iron_interstitial_id";
    public static final String string_json_check = "string_json_check";
    public static final String string_livePackageName = "string_livePackageName";
    public static final String string_mopub_banner_id = "string_mopub_banner_id";
    public static final String string_mopub_interstitial_id = "string_mopub_interstitial_id";
    public static final String string_mopub_rectangle_id = "string_mopub_rectangle_id";
    public static final String string_newAppMessage = "string_newAppMessage";
    public static final String string_newAppPackage = "string_newAppPackage";
    public static final String string_newAppTitle = "string_newAppTitle";
    public static final String string_startapp_id = "string_startapp_id";
    public static final String string_suspendApp = "string_suspendApp";
    /**
     * Switches Appodeal test mode on only when it equals trueValue.
     */
    public static final String string_testmode_appodeal = "string_testmode_appodeal";
    public static final String string_testmode_unity = "string_testmode_unity";
    /**
     * Placement for the 320x50 Unity banner built in banner_Display.
     */
    public static final String string_unity_banner_placement = "string_unity_banner_placement";
    public static final String string_unity_id = "string_unity_id";
    public static final String string_unity_inter_placement = "string_unity_inter_placement";

    // JSON keys of each element of the config array
    public static final String Constant_AdFormat__activity1 = "AdFormat__activity1";
    /**
     * Each JSON key in this group equals the preference key of the same name with the "string_"
     * prefix removed. For example, "adsCounter" pairs with "string_adsCounter".
     */
    public static final String Constant_AdFormat__activity2 = "AdFormat__activity2";
    public static final String Constant_AdFormat__detail1 = "AdFormat__detail1";
    public static final String Constant_AdFormat__detail2 = "AdFormat__detail2";
    public static final String Constant_AdFormat__detail3 = "AdFormat__detail3";
    public static final String Constant_Ad__1 = "Ad__1";
    public static final String Constant_Ad__2 = "Ad__2";
    public static final String Constant_Ad__3 = "Ad__3";
    public static final String Constant_Ad__4 = "Ad__4";
    public static final String Constant_Ad__xBanner = "Ad__xBanner";
    public static final String Constant_Ad__xNative = "Ad__xNative";
    public static final String Constant_Ad__xRectangle = "Ad__xRectangle";
    public static final String Constant_Wallpeprs_boton = "Wallpeprs_boton";
    public static final String Constant_active_AdsNetwork = "active_AdsNetwork";
    public static final String Constant_admob__250 = "admob__250";
    public static final String Constant_admob__open = "admob__open";
    public static final String Constant_admob_banner_id = "admob_banner_id";
    public static final String Constant_admob_interstitial_id = "admob_interstitial_id";
    public static final String Constant_admob_native = "admob_native";
    public static final String Constant_adsCounter = "adsCounter";
    public static final String Constant_adsCounterOnBack = "adsCounterOnBack";
    public static final String Constant_applovin_banner_id = "applovin_banner_id";
    public static final String Constant_applovin_inter_id = "applovin_inter_id";
    public static final String Constant_appodeal_id = "appodeal_id";
    public static final String Constant_cpaActivate = "cpaActivate";
    public static final String Constant_cpaImage = "cpaImage";
    public static final String Constant_cpaText = "cpaText";
    public static final String Constant_cpaUrl = "cpaUrl";
    public static final String Constant_debugmode_fan = "debugmode_fan";
    public static final String Constant_facebook__250 = "facebook__250";
    public static final String Constant_facebook_banner_id = "facebook_banner_id";
    public static final String Constant_facebook_interstitial_id = "facebook_interstitial_id";
    public static final String Constant_facebook_native_id = "facebook_native_id";
    public static final String Constant_gdprActivate = "gdprActivate";
    public static final String Constant_gdprId = "gdprId";
    public static final String Constant_help_toast = "help_toast";
    public static final String Constant_iron_app_id = "iron_app_id";
    public static final String Constant_iron_banner_id = "iron_banner_id";
    public static final String Constant_iron_interstitial_id = "iron_interstitial_id";
    public static final String Constant_json_check = "json_check";
    public static final String Constant_livePackageName = "livePackageName";
    public static final String Constant_mopub_banner_id = "mopub_banner_id";
    public static final String Constant_mopub_interstitial_id = "mopub_interstitial_id";
    public static final String Constant_mopub_rectangle_id = "mopub_rectangle_id";
    public static final String Constant_newAppMessage = "newAppMessage";
    public static final String Constant_newAppPackage = "newAppPackage";
    public static final String Constant_newAppTitle = "newAppTitle";
    public static final String Constant_startapp_id = "startapp_id";
    public static final String Constant_suspendApp = "suspendApp";
    public static final String Constant_testmode_appodeal = "testmode_appodeal";
    public static final String Constant_testmode_unity = "testmode_unity";
    public static final String Constant_unity_banner_placement = "unity_banner_placement";
    public static final String Constant_unity_id = "unity_id";
    public static final String Constant_unity_inter_placement = "unity_inter_placement";

    // Network markers, matched with contains: none contains another
    public static final String adAdmob = "admob";
    /**
     * Markers are compared in two ways. reskin_showAds uses contains, trying facebook first and
     * startapp last. The banner, native and rectangle slots use equals, so a slot value there must
     * be exactly one marker.
     */
    public static final String adFacebook = "facebook";
    public static final String adApplovin = "applovin";
    /**
     * The marker is "ironsource", not the "iron" used in the key names, so a stored "iron" matches
     * no branch.
     */
    public static final String adIron = "ironsource";
    public static final String adAppodeal = "appodeal";
    public static final String adUnity = "unity";
    public static final String adMopub = "mopub";
    public static final String adStartapp = "startapp";

    /**
     * Compared with equals, so "Yes" or "true" do not count as on.
     */
    public static final String trueValue = "yes";
    /**
     * filemethod.networkingkiller cancels AndroidNetworking requests by a tag string such as
     * these.
     */
    public static final String tagspl = "splash";
    public static final String taghouse = "house";
    public static final String ad_format_native = "native";
    public static final String ad_format_rectangle = "rectangle";

    // Moves without an ad, counted across both steps; reset to clickNotx after an ad
    public static int clickNot = 1;
    /**
     * The value clickNot is set back to. Changing it changes how many moves follow each ad.
     */
    public static int clickNotx = 1;
}
