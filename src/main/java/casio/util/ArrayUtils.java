/*
 * Static helpers that total a float array and test an object array for an element with equals; the
 * class never assigns its instance fields, and its three instance methods return null.
 */
package casio.util;

import java.io.CharArrayReader;
import java.io.FilterOutputStream;
import java.io.ObjectInputStream;

/**
 * Utilities for array
 */
public class ArrayUtils {

    public CharArrayReader reader;

    protected ObjectInputStream input;

    private StringBuffer textBuffer;

    public ArrayUtils() {
    }

    /**
     * An empty array totals 0. Each addition rounds to float, so small values can vanish against a
     * large total: adding 1 to 16777216f leaves 16777216f.
     */
    public static float sum(float[] args) {
        float total = 0;
        for (float n : args) {
            total += n;
        }
        return total;
    }

    /**
     * Calls equals on each array element rather than on item, so a null element before a match
     * throws NullPointerException. For example, contains(new String[]{"a","b"}, "b") checks "a"
     * and then returns true on "b".
     */
    public static <E> boolean contains(E[] array, E item) {
        for (Object n : array) {
            if (n.equals(item)) {
                return true;
            }
        }
        return false;
    }

    protected IncompatibleClassChangeError createError() {
        return null;
    }

    public FilterOutputStream createStream() {
        return null;
    }

    public NoSuchMethodException createSecurityError() {
        return null;
    }
}
