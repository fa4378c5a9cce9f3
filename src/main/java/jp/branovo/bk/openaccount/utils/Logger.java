/*
 * Static wrappers over android.util.Log under one tag; the long-named methods delegate to the
 * short ones.
 */
package jp.branovo.bk.openaccount.utils;

import android.util.Log;

/**
 * Static log calls of the account-opening SDK, each at the android.util.Log level its name gives
 * (d and debug, i and info, e and error are the same level; trace logs verbosely).
 */
public final class Logger {
    /**
     * A single tag, so filtering logcat on OpenAccount shows every line.
     */
    private static final String TAG = "OpenAccount";

    private Logger() {
    }

    public static void trace(String message) {
        // String.valueOf logs a null message as the text null instead of handing null to Log.
        Log.v(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * Aliases delegate, so both spellings share one implementation.
     */
    public static void debug(String message) {
        d(message);
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        i(message);
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * With a throwable, Log also writes its stack trace.
     */
    public static void e(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }

    public static void error(String message) {
        e(message);
    }

    public static void error(String message, Throwable throwable) {
        e(message, throwable);
    }
}
