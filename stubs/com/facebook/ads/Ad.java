// Stand-in for Audience Network's Ad: no network traffic, no ad UI; written from this app's calls.
package com.facebook.ads;

public interface Ad {
}
