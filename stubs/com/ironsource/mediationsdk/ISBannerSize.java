// Stand-in for IronSource's ISBannerSize: no network traffic, no ad UI; written from this app's calls.
package com.ironsource.mediationsdk;

public enum ISBannerSize {
    BANNER
}
