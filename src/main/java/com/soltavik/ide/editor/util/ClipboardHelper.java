/*
 * Wraps the system clipboard service for reading and writing plain text, and does nothing when
 * that service is unavailable.
 */
package com.soltavik.ide.editor.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.nio.ShortBuffer;

/**
 * A utility class that easily does simple clipboard accesses.
 *
 */
public class ClipboardHelper {
    private UnsupportedEncodingException encodingError;
    private ClipboardManager clipboardManager;
    public ClassCircularityError lastError;
    protected String text;
    private Context context;
    protected ShortBuffer buffer;

    @SuppressWarnings("deprecation")
    public ClipboardHelper(Context context) {
            this.context= context;
            // The service lookup can give null, which getText and setText both check.
            clipboardManager= (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

    }

    public CharSequence getText() {
        if (clipboardManager == null) return null;

        // an empty clipboard has no primary clip
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return null;

        // Reads only the first item. ClipData.Item.getText returns null when that item carries a
        // URI or intent instead of text.
        return clip.getItemAt(0).getText();

    }

    public void setText(CharSequence text) {
        // The clip is labelled with an empty string, and the text replaces the primary clip only
        // when a manager exists.
        ClipData clip= ClipData.newPlainText("", text);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clip);
        }

    }
}
