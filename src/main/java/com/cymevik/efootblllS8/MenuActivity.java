/*
 * Builds the main menu and holds the values other screens read from it. onCreate copies stored
 * config values into public statics, sets a bold font on three buttons and wires them up. The
 * guide and wallpaper buttons both start activity_1, and each first records its choice in
 * preferences for activity_2. reskin_showAds is static and uses the most recently created
 * MenuActivity as host and context, so a menu must have been created before it is called.
 */
package com.cymevik.efootblllS8;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.cymevik.efootblllS8.interstitals.AdmobInterstitals;
import com.cymevik.efootblllS8.interstitals.AppodealInterstitals;
import com.cymevik.efootblllS8.interstitals.FacebookInterstitals;
import com.cymevik.efootblllS8.interstitals.HouseAds;
import com.cymevik.efootblllS8.interstitals.IronsourceInterstitals;
import com.cymevik.efootblllS8.interstitals.MaxInterstitial;
import com.cymevik.efootblllS8.interstitals.MopubInterstitals;
import com.cymevik.efootblllS8.interstitals.UnityInterstitals;
import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.filemethod;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Menu opened by the splash. It reads the stored config into the statics the steps use, and
 * opens the guide or wallpaper steps, or the privacy policy.
 */
public class MenuActivity extends AppCompatActivity {

    /**
     * Always Typeface.DEFAULT_BOLD once a menu has been created, and null before that.
     */
    public static Typeface mfont;
    /**
     * Parsed from the stored counter string, with "3" used when the key is absent.
     */
    public static int intClicks;
    /**
     * This field and the next two default to "non" when the config has not stored them.
     */
    public static String xadformat_activity1;
    public static String xadformat_activity2;
    /**
     * filemethod.banner_Display reads this copy rather than the preference, so a banner slot
     * follows whatever the last created menu loaded.
     */
    public static String ad__xbanner;
    /**
     * The steps' interstitials are shown on the menu, which stays under them.
     */
    private static MenuActivity menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // Each new menu replaces the previous one as the host that reskin_showAds shows ads over.
        menu = this;

        SharedPreferences preferences = getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE);
        mfont = Typeface.DEFAULT_BOLD;
        // The counter is stored as text. A stored value that is not a whole number makes parseInt
        // throw NumberFormatException here, inside onCreate.
        intClicks = Integer.parseInt(preferences.getString(ConstantFile.string_adsCounter, "3"));
        xadformat_activity1 = preferences.getString(ConstantFile.string_AdFormat__activity1, "non");
        xadformat_activity2 = preferences.getString(ConstantFile.string_AdFormat__activity2, "non");
        ad__xbanner = preferences.getString(ConstantFile.string_Ad__xBanner, "non");

        Button guide = findViewById(R.id.button_guide);
        Button walls = findViewById(R.id.button_wallpapers);
        Button policy = findViewById(R.id.button_policy);
        guide.setTypeface(mfont);
        walls.setTypeface(mfont);
        policy.setTypeface(mfont);
        // The two step buttons differ only in the tag they pass: "guideguide" or "wallswalls".
        guide.setOnClickListener(v -> open_steps("guideguide"));
        walls.setOnClickListener(v -> open_steps("wallswalls"));
        policy.setOnClickListener(v -> {
            // A 40 ms vibration, the same feedback open_steps gives.
            filemethod.vibrat_launcher(getApplicationContext());
            startActivity(new Intent(this, my_policy.class));
        });
    }

    /**
     * activity_2 reads "ActTyper" to open the guide or the wallpapers at the end of the steps.
     */
    private void open_steps(String where) {
        filemethod.vibrat_launcher(getApplicationContext());
        // apply() updates the in-memory preferences at once and writes to disk later, so
        // activity_2 already sees the new value when it reads it in this process.
        getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE).edit().putString("ActTyper", where).apply();
        // The same tag also travels in the intent as "GOTOWHERE", so activity_1 does not need to
        // read preferences.
        startActivity(new Intent(this, activity_1.class).putExtra("GOTOWHERE", where));
    }

    /**
     * Shows the interstitial of the first network the stored active-network string contains, in
     * load__sdk's order; with none of them, the house ad.
     */
    static void reskin_showAds() {
        // The fallback "default" contains none of the network markers, so with nothing stored the
        // chain below ends at the house ad.
        String activeAds = menu.getSharedPreferences(ConstantFile.shared_pref_file_name, MODE_PRIVATE)
                .getString(ConstantFile.string_active_AdsNetwork, "default");
        // Matching uses contains and the first hit wins, in this order. For example, a stored
        // "admob,facebook" shows the Facebook interstitial even though admob is listed first.
        if (activeAds.contains(ConstantFile.adFacebook)) {
            FacebookInterstitals.show_facebookAds(menu);
        } else if (activeAds.contains(ConstantFile.adApplovin)) {
            MaxInterstitial.show_interstitial(menu);
        } else if (activeAds.contains(ConstantFile.adIron)) {
            IronsourceInterstitals.show_IronAds(menu);
        } else if (activeAds.contains(ConstantFile.adAdmob)) {
            AdmobInterstitals.show_AdmobAds(menu);
        } else if (activeAds.contains(ConstantFile.adAppodeal)) {
            AppodealInterstitals.show_AppodealAds(menu);
        } else if (activeAds.contains(ConstantFile.adUnity)) {
            UnityInterstitals.show_UnityAds(menu);
        } else if (activeAds.contains(ConstantFile.adMopub)) {
            MopubInterstitals.show_MopAds(menu);
        } else if (activeAds.contains(ConstantFile.adStartapp)) {
            StartAppAd.showAd(menu);
        } else {
            // Reached when the stored string names no known marker, including the empty string.
            menu.startActivity(new Intent(menu, HouseAds.class));
        }
    }
}
