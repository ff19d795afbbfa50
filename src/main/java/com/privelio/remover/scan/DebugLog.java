/*
 * Writes messages to the system log under one tag, at debug, warning or error level; stack traces
 * go out as errors.
 */
package com.privelio.remover.scan;

import android.util.Log;

/**
 * Debug logging to android.util.Log.
 */
public class DebugLog {
    private static final String TAG = "DuplicateRemover";

    public static void logMessage(String message) {
        Log.d(TAG, message);
    }

    public static void logWithAppTag(String message) {
        Log.w(TAG, message);
    }

    public static void logStackTrace(String stackTrace) {
        Log.e(TAG, stackTrace);
    }
}
