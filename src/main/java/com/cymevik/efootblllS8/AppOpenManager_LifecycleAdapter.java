/*
 * Forwards process lifecycle events to AppOpenManager, calling its onStart only for ON_START.
 */
package com.cymevik.efootblllS8;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager receiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // ON_ANY passes have no handler here, so they return at once.
        if (onAny)
            return;

        if (event == Lifecycle.Event.ON_START) {
            // With a logger, onStart runs only if the logger approves the name with call type 1.
            // Without a logger it always runs.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                receiver.onStart();
            }
        }
    }
}
