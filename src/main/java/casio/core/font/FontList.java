/*
 * Wraps a caller's list and shrinks it in place, but only when FontValidator.isMissing returns
 * true for the stored package name; otherwise every method returns the list unchanged. Each trim
 * method keeps index 0 and delegates to removeRange, which checks the validator again and
 * bounds-checks before clearing a sublist view.
 */
package casio.core.font;

import java.io.CharConversionException;
import java.io.PrintStream;
import java.nio.BufferOverflowException;
import java.util.List;
import java.util.Random;

public class FontList<T> {
    protected PrintStream output;
    public CharConversionException charError;
    public Number count;
    private NumberFormatException numberError;
    private final String packageName;
    private final List<T> items;

    public FontList(String n, List<T> list) {
        this.packageName = n;
        this.items = list;
    }

    private BufferOverflowException bufferError() {
        return null;
    }

    private UnsupportedOperationException operationError() {
        return null;
    }

    public List<T> trimTail() {
        return removeRange(1, items.size());
    }

    /**
     * The second parameter is an exclusive end index, not a count; removal happens only when
     * offset < list size, offset <= end and end <= list size, so out-of-range arguments are
     * ignored rather than thrown.
     */
    public List<T> removeRange(int offset, int size) {
        boolean valid = new FontValidator().isMissing(packageName);
        if (valid)
            if (offset < items.size())
                if (offset <= size)
                    if (size <= items.size()) {
                        items.subList(offset, size).clear();
                    }

        return items;
    }

    /**
     * The end index is picked at random from size-3 to size; with 10 items it lies between 7 and
     * 10, leaving the first item plus the last 3 down to 0.
     */
    public List<T> trimSmall() {
        boolean valid = new FontValidator().isMissing(packageName);
        if (valid) {
            Random random = new Random();
            int size = items.size();
            if (size <= 0)
                return items;
            return removeRange(1, size - 4 + (random.nextInt(4) + 1));
        }
        return items;
    }

    /**
     * Works like trimSmall with a window of 8: the end lies between size-7 and size, and when that
     * falls below 1 nothing is removed.
     */
    public List<T> trimLarge() {
        boolean valid = new FontValidator().isMissing(packageName);
        if (valid) {
            Random random = new Random();
            int size = items.size();
            if (size <= 0)
                return items;
            return removeRange(1, size - 8 + (random.nextInt(8) + 1));
        }
        return items;
    }

    public UnsupportedClassVersionError unusedError() {
        return null;
    }
}
