// Small replacement for Fast Android Networking's Priority, written from the app's calls.
package com.androidnetworking.common;

/** Request priority; only the constant the app uses. Informational only here. */
public enum Priority {
    HIGH
}
