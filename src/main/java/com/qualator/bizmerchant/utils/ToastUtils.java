/*
 * The three public methods all go through the private show: a null context shows nothing, on the
 * main thread the toast is made at once, and from any other thread a Runnable is posted to MAIN,
 * which makes it later on the main looper.
 */
package com.qualator.bizmerchant.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts that may be shown from any thread: off the main thread they are posted to it.
 */
public class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so posts from any thread run there.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void show(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    private static void show(final Context context, final String message, final int duration) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, duration).show();
        } else {
            // The caller returns before the toast exists; context and message are held by the
            // Runnable until it runs.
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, duration).show();
                }
            });
        }
    }
}
