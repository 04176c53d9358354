// Stand-in for MoPub's MoPubErrorCode: no network traffic, no ad UI; written from this app's calls.
package com.mopub.mobileads;

public class MoPubErrorCode {
}
