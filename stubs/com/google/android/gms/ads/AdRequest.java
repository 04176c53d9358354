// Stand-in for Google Mobile Ads's AdRequest: no network traffic, no ad UI; written from this app's calls.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
