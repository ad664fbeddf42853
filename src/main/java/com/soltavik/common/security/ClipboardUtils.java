/*
 * Shares text by wrapping a plain-text send intent in a system chooser and starting it from the
 * given context.
 */
package com.soltavik.common.security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Offers a text to other apps (the share sheet).
 */
public class ClipboardUtils {
    private ClipboardUtils() {
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        // Android requires a new task when an activity is started from a context that is not an
        // activity, such as the application.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
