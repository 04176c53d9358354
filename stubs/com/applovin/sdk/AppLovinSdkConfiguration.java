// Stand-in for AppLovin MAX's AppLovinSdkConfiguration: no network traffic, no ad UI; written from this app's calls.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
