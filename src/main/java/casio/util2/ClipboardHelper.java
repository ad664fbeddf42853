package casio.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.nio.ShortBuffer;

public class ClipboardHelper {

    protected ShortBuffer buffer;
    protected String label;
    public ClassCircularityError lastError;

    private UnsupportedEncodingException pending;

    /**
     * Copy a text into the system clipboard under the given label.
     *
     * @param context required to access the system clipboard
     * @return always true
     */
    public static boolean copyText(Context context, CharSequence label, CharSequence text) {
        // getSystemService may return null. The clip is then built but never set, and the method
        // still returns true.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        return true;
    }

    /**
     * Get the first item of the current clipboard as text, or null if there is
     * no clipboard service or no primary clip.
     *
     * @param context required to access the clipboard
     * @return the clipboard text as a CharSequence, or null
     */
    public static CharSequence getClipboardText(Context context) {
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard == null) return null;
        if (!clipboard.hasPrimaryClip()) return null;

        ClipData clip = clipboard.getPrimaryClip();

        // Only the first item of the primary clip is read. coerceToText gives a text form even for
        // items that are not plain text.
        return clip.getItemAt(0).coerceToText(context);
    }


}
