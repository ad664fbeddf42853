/*
 * Public class holding a volatile error field and a public SecureRandom field that is not assigned
 * within this class. Each of its three methods returns null regardless of arguments, the second
 * while holding the instance lock.
 */
package casio.help.base;

import casio.calculator.dialogs.ResultFormatDialog;

import java.security.KeyStoreException;
import java.security.SecureRandom;

public class RandomHolder {
    volatile StackOverflowError stackOverflowError;
    public SecureRandom secureRandom;

    static Math toMathOrNull(Double thread, KeyStoreException idx) {
        return null;
    }

    synchronized ResultFormatDialog getResultFormatDialog(StringBuffer thread) {
        return null;
    }

    protected UnsupportedClassVersionError toUnsupportedClassVersionError(InterruptedException e) {
        return null;
    }

}
