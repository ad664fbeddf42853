package com.soltavik.common.security;

import android.content.Context;
import android.util.Log;

import com.ralbero.calc.ti36.LogConfig;

/**
 * Debug logging. Every flag is off in a release build, so callers that guard their messages with
 * DEBUG, enabled or INSTANCE log nothing; unguarded calls still reach android.util.Log.
 */
public class DebugLog {
    public static final boolean DEBUG = false;
    public static final boolean enabled = DEBUG;
    public static final boolean INSTANCE = DEBUG;

    /**
     * Debug logging is on for this context; dialogs meant for first use are skipped then.
     */
    public static boolean isEnabled(Context context) {
        return enabled;
    }

    /**
     * True while debugging, so the first-use format help is only shown to users.
     */
    public static boolean isFormatSupported(Context context) {
        return enabled;
    }

    public static void log(String message) {
        Log.d("DebugLog", message);
    }

    public static void log(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void log(String tag, String message, Throwable e) {
        Log.d(tag, message, e);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, Object message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logObject(String tag, Object message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logValue(String tag, Object value) {
        Log.v(tag, String.valueOf(value));
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logMessage(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Reports an unexpected error; with no crash reporter in the app it goes to the error log
     * under the config's tag.
     */
    public static void report(Throwable e, LogConfig config) {
        Log.e(config.getTag(), "report: " + e.getMessage(), e);
    }
}
