// Stand-in for Google Mobile Ads's LoadAdError: no network traffic, no ad UI; written from this app's calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
