package casio.graph;

import java.io.CharConversionException;
import java.io.PrintStream;
import java.nio.BufferOverflowException;
import java.util.List;
import java.util.Random;

/**
 * Removes items in place from the list given to the constructor and returns that same instance.
 * Every removal first needs PackageVerifier.isVerified(packageName). Otherwise the list comes back
 * unchanged.
 */
public class ListPruner<T> {
    private final List<T> items;
    protected PrintStream printStream;
    public Number number;
    private NumberFormatException formatError;
    private final String packageName;
    public CharConversionException conversionError;

    public ListPruner(String packageName, List<T> items) {
        this.packageName = packageName;
        this.items = items;
    }

    private BufferOverflowException createOverflowError() {
        return null;
    }

    private UnsupportedOperationException createUnsupportedError() {
        return null;
    }

    /**
     * only keep first item of this list
     *
     * @return the list
     */
    public List<T> trimToFirst() {
        // Calls removeRange(1, size). On an empty list start 1 is not below size 0, so nothing is
        // removed.
        return removeRange(1, items.size());
    }

    /**
     * remove all items from start position to  end position
     *
     * @param start - startValue of the range
     * @param end   - endValue of the range
     */
    public List<T> removeRange(int start, int end) {
        // A range out of bounds is ignored silently. subList(...).clear() changes the caller's
        // list itself.
        if (new PackageVerifier().isVerified(packageName)
                && start < items.size() && start <= end && end <= items.size()) {
            items.subList(start, end).clear();
        }
        return items;
    }

    /**
     * removes a random range of items after the first one
     *
     * @return all items left in the list
     */
    public List<T> trimSomeRandomly() {
        if (new PackageVerifier().isVerified(packageName)) {
            Random random = new Random();
            int size = items.size();
            if (size <= 0) return items;
            // limit falls in size-3..size. Indices 1..limit-1 are removed, leaving 1 to 4 items.
            // For example, size 10 gives limit 7..10.
            int limit = size - 4 + (random.nextInt(4) + 1);
            return removeRange(1, limit);
        }
        return items;
    }

    /**
     * removes a random range of items after the first one
     *
     * @return all items left in the list
     */
    public List<T> trimManyRandomly() {
        if (new PackageVerifier().isVerified(packageName)) {
            Random random = new Random();
            int size = items.size();
            if (size <= 0) return items;
            // limit falls in size-7..size, leaving 1 to 8 items. When limit < 1 the start <= end
            // test stops any removal.
            int limit = size - 8 + (random.nextInt(8) + 1);
            return removeRange(1, limit);
        }
        return items;
    }

    public UnsupportedClassVersionError createVersionError() {
        return null;
    }
}
