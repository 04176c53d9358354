// Small replacement for Fast Android Networking's ANError, written from the app's calls.
package com.androidnetworking.error;

/** Error passed to listeners when a request fails. */
public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }
}
