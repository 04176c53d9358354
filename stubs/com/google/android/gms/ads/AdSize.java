// Stand-in for Google Mobile Ads's AdSize: no network traffic, no ad UI; written from this app's calls.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER, MEDIUM_RECTANGLE
}
