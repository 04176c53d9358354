// Stand-in for IronSource's logger.IronSourceError: no network traffic, no ad UI; written from this app's calls.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {

    public String getErrorMessage() {
        return "stand-in error";
    }
}
