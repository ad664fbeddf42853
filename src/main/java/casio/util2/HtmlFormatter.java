/*
 * Turns a CharSequence into a Spanned by parsing it as HTML with the Android call the running API
 * level supports. Whenever parsing throws, it falls back to an unstyled SpannableString of the
 * same text. The other accessors always return null.
 */
package casio.util2;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;

public class HtmlFormatter {

    private InputStream stream;
    private IllegalAccessError error;


    /**
     * Converts simple HTML or plain text into a Spanned object,
     * falling back to the plain text if parsing fails.
     */
    public static Spanned fromHtml(CharSequence source) {
        try {
            // From API 24 the flagged overload is required; legacy mode keeps the block spacing of
            // the older call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(source.toString(), Html.FROM_HTML_MODE_LEGACY);
            } else {
                try {
                    //noinspection deprecation
                    return Html.fromHtml(source.toString());
                } catch (Throwable e) {
                    // The inner fallback prints the error, while the outer catch below covers the
                    // newer branch and returns the same fallback without printing.
                    SpannableString result = new SpannableString(source);
                    e.printStackTrace();
                    return result;
                }
            }
        } catch (Throwable e) {
            return new SpannableString(source);
        }
    }


    protected Math getMath() {
        return null;
    }

    public ByteArrayInputStream getByteStream() {
        return null;
    }

    public ByteArrayInputStream getBackupStream() {
        return null;
    }

    public InterruptedIOException getInterruptedError() {
        return null;
    }
}
