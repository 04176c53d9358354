// Stand-in for MoPub's SdkInitializationListener: no network traffic, no ad UI; written from this app's calls.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
