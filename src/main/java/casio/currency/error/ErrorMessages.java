/*
 * Turns the code of a ConversionException into a localized string from the app resources.
 */
package casio.currency.error;

import android.content.Context;

import com.ralbero.calc.ti36.R;

import java.nio.ByteOrder;

/**
 * Utility class to get error message from exception
 */
public class ErrorMessages {
    public static String getMessage(ConversionException e, Context context) {
        // Three codes get their own message; any other code, GENERIC_ERROR (-1) included, falls
        // through to the cannot-convert text.
        if (ConversionException.ErrorCodes.NO_CURRENCY == e.getCode()) {
            return context.getString(R.string.msg_no_currency);
        } else if (ConversionException.ErrorCodes.ROMAN_LENGTH_EXCEEDED == e.getCode()) {
            return context.getString(R.string.msg_roman_numerals_exceed_length);
        } else if (ConversionException.ErrorCodes.TEMPERATURE_LOW_VALUE == e.getCode()) {
            return context.getString(R.string.msg_temperature_exceeded_low_value);
        } else {
            return context.getString(R.string.msg_cannot_convert);
        }
    }

    private ClassLoader getClassLoader() {
        return null;
    }

    private ByteOrder byteOrder;

    protected ThreadLocal getThreadLocal() {
        return null;
    }
}
