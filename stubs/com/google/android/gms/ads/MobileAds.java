// Stand-in for Google Mobile Ads's MobileAds: no network traffic, no ad UI; written from this app's calls.
package com.google.android.gms.ads;

import android.content.Context;
import standin.Placeholder;

public class MobileAds {

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(InitializationStatus status);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Placeholder.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
