/*
 * Null-tolerant string tests: isEmpty counts null or zero length as empty, isBlank also counts
 * whitespace-only text, and isNotEmpty negates isEmpty.
 */
package casio.unitconverter.util;

import java.io.FileWriter;
import java.nio.BufferUnderflowException;

public class StringUtils {
    public StrictMath math;
    public FileWriter writer;
    protected BufferUnderflowException underflow;


    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    static boolean isBlank(String s) {
        // trim strips leading and trailing characters up to U+0020, so "  " is blank but "a " is
        // not.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public Short unusedShort() {
        return null;
    }
}
