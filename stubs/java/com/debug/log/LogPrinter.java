package com.debug.log;

import android.util.Log;

/**
 * Stand-in for the debug logger `com.debug.log.LogPrinter` that the app imports and no registry serves:
 * hands each message on to {@link android.util.Log#d}.
 */
public final class LogPrinter {
    private static final String TAG = "LogPrinter";

    private LogPrinter() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
