package com.am.wrapper;

import android.util.Log;

/**
 * Logs which Wrapper callback ran, by the name of the method that called debug().
 */
public class WLogging {
    private static final String TAG = "AMWrapper";

    /**
     * Call this directly from the callback; calling it through a helper would log the helper's
     * name.
     */
    public static void debug() {
        // Index 0 is debug() itself; index 1 is its caller.
        Log.d(TAG, new Throwable().getStackTrace()[1].getMethodName());
    }
}
