// Stand-in for MoPub's MoPub: no network traffic, no ad UI; written from this app's calls.
package com.mopub.common;

import android.content.Context;
import standin.Placeholder;

public class MoPub {

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        if (listener != null) {
            Placeholder.post(listener::onInitializationFinished);
        }
    }
}
