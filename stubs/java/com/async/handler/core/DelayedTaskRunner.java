package com.async.handler.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the delayed runner `com.async.handler.core.DelayedTaskRunner` that the app imports and no registry
 * serves: a {@link Handler} on the main looper, so {@code postDelayed(runnable, ms)} and
 * {@code removeCallbacksAndMessages(null)} are Android's own.
 */
public class DelayedTaskRunner extends Handler {
    public DelayedTaskRunner() {
        super(Looper.getMainLooper());
    }
}
