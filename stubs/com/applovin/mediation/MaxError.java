// Stand-in for AppLovin MAX's MaxError: no network traffic, no ad UI; written from this app's calls.
package com.applovin.mediation;

public class MaxError {

    public String getMessage() {
        return "stand-in error";
    }
}
