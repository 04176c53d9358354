// Stand-in for AppLovin MAX's MaxAd: no network traffic, no ad UI; written from this app's calls.
package com.applovin.mediation;

public class MaxAd {
}
