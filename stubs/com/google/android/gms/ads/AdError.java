// Stand-in for Google Mobile Ads's AdError: no network traffic, no ad UI; written from this app's calls.
package com.google.android.gms.ads;

public class AdError {

    public String getMessage() {
        return "stand-in error";
    }
}
