package com.c.a;

import android.util.Log;

/**
 * Stand-in for the app's static debug logger, which reached the code only under the obfuscated
 * name {@code com.c.a.f} (no registry serves it). Each call hands its message on to
 * {@link android.util.Log#d}.
 */
public final class f {
    private static final String TAG = "Logger";

    private f() {
    }

    /** Logs the value's text ("null" for null). */
    public static void a(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * Logs a message with arguments: a message holding a {@code %} format is formatted with them,
     * otherwise the arguments follow the message, separated by spaces.
     */
    public static void a(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    static String format(String message, Object... args) {
        if (args == null || args.length == 0) {
            return String.valueOf(message);
        }
        if (message != null && message.indexOf('%') >= 0) {
            try {
                return String.format(message, args);
            } catch (java.util.IllegalFormatException ignored) {
                // not a format after all: fall through and append the arguments
            }
        }
        StringBuilder sb = new StringBuilder(String.valueOf(message));
        for (Object arg : args) {
            sb.append(' ').append(arg);
        }
        return sb.toString();
    }
}
