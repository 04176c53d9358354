// Stand-in for MoPub's SdkConfiguration: no network traffic, no ad UI; written from this app's calls.
package com.mopub.common;

public class SdkConfiguration {

    public static class Builder {

        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
