package com.common.log;

import android.util.Log;

/**
 * Stand-in for the debug logger `com.common.log.Logger` that the app imports and no registry serves:
 * hands each message on to {@link android.util.Log#d}.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
