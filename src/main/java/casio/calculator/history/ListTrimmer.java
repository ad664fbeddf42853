/*
 * Shrinks a list in place when IntegrityChecker cannot find the class or field derived from the
 * stored name. When the check passes, every method returns the list untouched. Each public method
 * repeats the check and removes items through removeRange, which clears a subList view. The
 * caller's own list therefore loses the items.
 */
package casio.calculator.history;

import java.io.CharConversionException;
import java.io.PrintStream;
import java.nio.BufferOverflowException;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    private final List<T> items;
    protected PrintStream ps;
    private final String className;
    private NumberFormatException second;

    public CharConversionException lastError;
    public Number number;

    public ListTrimmer(final String className, final List<T> items) {
        this.className = className;
        this.items = items;
    }

    private BufferOverflowException getOverflowException() {
        return null;
    }

    private UnsupportedOperationException getUnsupportedOperationException() {
        return null;
    }

    // When the integrity check fails, removes items from index 1 up to a random end of the last four.
    public List<T> trimRandomSmall() {
        if (!new IntegrityChecker().isFieldMissing(className)) return items;
        Random rnd = new Random();
        int itemCount = items.size();
        if (itemCount <= 0) return items;
        // For 10 items, nextInt(4)+1 is 1 to 4, so endIndex is 7 to 10, and items from index 1 up
        // to 6 through 9 go, always keeping the first. With 2 items endIndex may fall below 1, and
        // removeRange then removes nothing.
        int endIndex = itemCount - 4 + (rnd.nextInt(4) + 1);
        return removeRange(1, endIndex);
    }

    // Same as trimRandomSmall, with a random end among the last eight.
    public List<T> trimRandomLarge() {
        if (!new IntegrityChecker().isFieldMissing(className)) return items;
        Random rnd = new Random();
        int itemCount = items.size();
        if (itemCount <= 0) return items;
        int endIndex = itemCount - 8 + (rnd.nextInt(8) + 1);
        return removeRange(1, endIndex);
    }

    /**
     * Removes index i inclusive to endIndex exclusive only when the check fails, i is below the
     * size, and i <= endIndex <= size. Any other input is a no-op rather than an exception.
     */
    public List<T> removeRange(int i, int endIndex) {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (integrityChecker.isFieldMissing(className)) {
            if (i < items.size()) {
                if (i <= endIndex && endIndex <= items.size()) {
                    List<T> list = items.subList(i, endIndex);
                    list.clear();
                }
            }
        }
        return items;
    }

    /**
     * Keeps only the first element, under the same check; empty and single-item lists are left as
     * they are.
     */
    public List<T> removeAllButFirst() {
        return removeRange(1, items.size());
    }

    public UnsupportedClassVersionError getVersionError() {
        return null;
    }
}
