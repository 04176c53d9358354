// Stand-in for Audience Network's AdSize: no network traffic, no ad UI; written from this app's calls.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50, RECTANGLE_HEIGHT_250
}
