/*
 * Turns scan failures into user-facing text: getErrorMessage maps an error id string to a string
 * resource, and getExceptionMessage gives text for an exception. Both read resources through the
 * given Context, so they need a live one; the other members return null.
 */
package casio.mathocr;

import android.content.Context;

import androidx.annotation.Nullable;
import com.ralbero.calc.ti36.R;

import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.nio.Buffer;

public class ApiErrorMessages {
    protected StreamTokenizer tokenizer;

    /**
     * @param context   who call
     * @param exception may be null
     * @return throwable message
     */
    public static String getExceptionMessage(Context context, @Nullable Exception exception) {
        if (exception instanceof IllegalArgumentException)
            return context.getString(R.string.mathpix_api_expired);
        return context.getString(R.string.mathpix_api_expired);
    }

    /**
     * A null id skips the switch, because switching on a null String throws NullPointerException;
     * null and unknown ids such as "foo" both end at the generic error message, the same text
     * returned for "math_syntax".
     */
    public static String getErrorMessage(Context context, String errorId) {
        if (errorId != null) {
            switch (errorId) {
                case "image_no_content":
                case "image_decode_error":
                    return context.getString(R.string.no_content_found);
                case "image_max_size":
                case "math_confidence":
                case "math_syntax":
                    return context.getString(R.string.mathpix_api_error_message);
                case "http_unauthorized":
                    return context.getString(R.string.mathpix_api_expired);
                case "image_not_supported":
                    return context.getString(R.string.image_not_supported);
            }
        }
        return context.getString(R.string.mathpix_api_error_message);
    }

    private Thread createThread() {
        return null;
    }

    private Buffer createBuffer() {
        return null;
    }

    public PrintStream getOutput() {
        return null;
    }
}
