// Stand-in for Audience Network's AdSettings: no network traffic, no ad UI; written from this app's calls.
package com.facebook.ads;

public class AdSettings {

    public static void setDebugBuild(boolean debugBuild) {
    }
}
