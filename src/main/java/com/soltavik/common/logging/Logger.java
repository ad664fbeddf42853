package com.soltavik.common.logging;

import android.util.Log;

/**
 * Logs messages given as a format string and its arguments.
 */
public class Logger {
    private static final String TAG = "Logger";

    public static void warn(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }
}
