/*
 * Static helpers shared by the screens, all reading the same preference file through prefs. The
 * three ad-slot methods pick a network, build that network's view, add it to a container the
 * calling layout must define and start loading it; an unmatched value adds nothing. banner_Display
 * takes its network from MenuActivity.ad__xbanner, so it depends on a menu having been created.
 * The native and rectangle slots read their network from preferences directly. gotoNextActivity is
 * the single hand-back point that every interstitial class calls after an ad closes or cannot
 * show.
 */
package com.cymevik.efootblllS8.others;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.cymevik.efootblllS8.MenuActivity;
import com.cymevik.efootblllS8.R;
import com.cymevik.efootblllS8.banners.IronsourceBanner;
import com.cymevik.efootblllS8.banners.MaxBanner;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mopub.mobileads.MoPubView;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Helpers shared by the screens: logging, help toasts, network check, vibration and the banner,
 * native and rectangle ad slots.
 */
public class filemethod {

    /**
     * The preference key the steps write "setazero" under before they move on.
     */
    public static final String x_value = "x_value";

    /**
     * Every log line uses the tag "efootblllS8".
     */
    public static void mloger(String message) {
        Log.d("efootblllS8", message);
    }

    /**
     * Setup help toasts, shown only when the config turns help_toast on.
     */
    public static void mToast(Activity activity, String message) {
        // Posting to the UI thread lets network callbacks on background threads call this. When
        // the caller is already on the UI thread, it runs at once.
        activity.runOnUiThread(() -> mToast_cn(activity, message));
    }

    public static void mToast_cn(Context context, String message) {
        // The default "no" keeps toasts off until the config stores "yes".
        if (prefs(context).getString(ConstantFile.string_help_toast, "no").equals(ConstantFile.trueValue)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean Network_Checker(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null network means no active connection, which counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Vibrates for 40 ms.
     */
    public static void vibrat_launcher(Context context) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(40);
    }

    public static void networkingkiller(String tag) {
        AndroidNetworking.cancel(tag);
    }

    /**
     * Every interstitial hands back here when its ad ends or can't show. The steps have already
     * opened the next screen, so this only logs.
     */
    public static void gotoNextActivity(Activity activity) {
        // Logs "none" when the steps have not written x_value yet.
        mloger("Ad done on " + activity.getLocalClassName() + ", " + x_value + " = " + prefs(activity).getString(x_value, "none"));
    }

    public static void banner_Display(Activity activity) {
        SharedPreferences preferences = prefs(activity);
        FrameLayout frame = activity.findViewById(R.id.AdFramebanner);
        // Compared with equals against single markers, so the value must be exactly one marker to
        // produce a banner.
        String network = MenuActivity.ad__xbanner;
        if (network.equals(ConstantFile.adAdmob)) {
            admob_view(frame, AdSize.BANNER, preferences.getString(ConstantFile.string_admob_banner_id, "non"));
        } else if (network.equals(ConstantFile.adFacebook)) {
            facebook_view(frame, com.facebook.ads.AdSize.BANNER_HEIGHT_50, preferences.getString(ConstantFile.string_facebook_banner_id, "non"));
        } else if (network.equals(ConstantFile.adUnity)) {
            // A fixed 320x50 size, matching the 50-dp banners used by the other networks.
            BannerView bannerView = new BannerView(activity, preferences.getString(ConstantFile.string_unity_banner_placement, "non"), new UnityBannerSize(320, 50));
            frame.addView(bannerView);
            bannerView.load();
        } else if (network.equals(ConstantFile.adMopub)) {
            mopub_view(frame, MoPubView.MoPubAdSize.HEIGHT_50, preferences.getString(ConstantFile.string_mopub_banner_id, "non"));
        } else if (network.equals(ConstantFile.adIron)) {
            IronsourceBanner.load_banner(activity, frame);
        } else if (network.equals(ConstantFile.adApplovin)) {
            // AppLovin goes into a separate container, R.id.AdFramebannerMax, rather than
            // AdFramebanner.
            MaxBanner.admax(activity).linearLayout(activity, activity.findViewById(R.id.AdFramebannerMax));
        }
    }

    public static void native_Display(Activity activity) {
        SharedPreferences preferences = prefs(activity);
        ViewGroup frame = activity.findViewById(R.id.RELATIVE_NATIVE);
        // Defaults to "non", which matches no branch, so nothing loads.
        String network = preferences.getString(ConstantFile.string_Ad__xNative, "non");
        if (network.equals(ConstantFile.adAdmob)) {
            new AdLoader.Builder(activity, preferences.getString(ConstantFile.string_admob_native, "non"))
                    .forNativeAd(nativeAd -> {
                        NativeAdView adView = new NativeAdView(activity);
                        adView.setNativeAd(nativeAd);
                        frame.addView(adView);
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } else if (network.equals(ConstantFile.adFacebook)) {
            com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(activity, preferences.getString(ConstantFile.string_facebook_native_id, "non"));
            // The rendered view is added inside the listener callback, so a load that never
            // completes leaves the container empty.
            nativeAd.setAdListener(ad -> frame.addView(com.facebook.ads.NativeAdView.render(activity, nativeAd)));
            nativeAd.loadAd();
        }
    }

    public static void Rectangle_Display(Activity activity) {
        SharedPreferences preferences = prefs(activity);
        ViewGroup frame = activity.findViewById(R.id.RELATIVE_RECTANGLE);
        String network = preferences.getString(ConstantFile.string_Ad__xRectangle, "non");
        if (network.equals(ConstantFile.adAdmob)) {
            admob_view(frame, AdSize.MEDIUM_RECTANGLE, preferences.getString(ConstantFile.string_admob__250, "non"));
        } else if (network.equals(ConstantFile.adFacebook)) {
            facebook_view(frame, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250, preferences.getString(ConstantFile.string_facebook__250, "non"));
        } else if (network.equals(ConstantFile.adMopub)) {
            mopub_view(frame, MoPubView.MoPubAdSize.HEIGHT_250, preferences.getString(ConstantFile.string_mopub_rectangle_id, "non"));
        }
    }

    /**
     * Size and unit id are set before loadAd, which needs both. The view is attached before the
     * request starts.
     */
    private static void admob_view(ViewGroup frame, AdSize size, String id) {
        AdView adView = new AdView(frame.getContext());
        adView.setAdSize(size);
        adView.setAdUnitId(id);
        frame.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The Audience Network view takes its id and size in the constructor.
     */
    private static void facebook_view(ViewGroup frame, com.facebook.ads.AdSize size, String id) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(frame.getContext(), id, size);
        frame.addView(adView);
        adView.loadAd();
    }

    private static void mopub_view(ViewGroup frame, MoPubView.MoPubAdSize size, String id) {
        MoPubView moPubView = new MoPubView(frame.getContext());
        moPubView.setAdUnitId(id);
        moPubView.setAdSize(size);
        frame.addView(moPubView);
        moPubView.loadAd();
    }

    /**
     * Every helper reads the same file the screens write, so a key written anywhere is visible
     * here.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(ConstantFile.shared_pref_file_name, Context.MODE_PRIVATE);
    }
}
