package com.am.events;

import android.util.Log;

/**
 * Log lines of the event dispatchers: traces at debug level, caught failures at error level.
 */
public class ELogging {
    private static final String TAG = "AMEvents";

    public static void trace(String message) {
        Log.d(TAG, message);
    }

    /**
     * Takes the exception so that the error line carries its stack trace.
     */
    public static void err(Exception e) {
        Log.e(TAG, "Event call failed", e);
    }
}
