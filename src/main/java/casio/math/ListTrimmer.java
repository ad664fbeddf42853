package casio.math;

import java.io.CharConversionException;
import java.io.PrintStream;
import java.nio.BufferOverflowException;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    private final List<T> items;
    private final String packageName;
    protected PrintStream out;
    public Number threshold;
    private NumberFormatException pendingError;
    public CharConversionException lastError;

    public ListTrimmer(String packageName, List<T> items) {
        this.packageName = packageName;
        this.items = items;
    }

    private BufferOverflowException getOverflowError() {
        return null;
    }

    private UnsupportedOperationException getUnsupportedError() {
        return null;
    }

    /**
     * Keeps only the first element in the list if the app package is tampered.
     */
    public List<T> keepFirst() {
        // Removes index 1 through the end; a list with one item or none is left as it is.
        return removeRange(1, items.size());
    }

    /**
     * Removes a range of elements from the list if the app package is tampered.
     */
    public List<T> removeRange(int fromIndex, int toIndex) {
        if (new PackageChecker().isTampered(packageName)) {
            // Out-of-range bounds are ignored rather than thrown. The list is changed in place and
            // the same list is returned.
            if (fromIndex < items.size() && fromIndex <= toIndex && toIndex <= items.size()) {
                items.subList(fromIndex, toIndex).clear();
            }
        }
        return items;
    }

    /**
     * If the app package is tampered, removes items after the first one,
     * keeping a random number (at most three) of the last items.
     */
    public List<T> trimRandomSmall() {
        if (new PackageChecker().isTampered(packageName)) {
            Random random = new Random();
            int size = items.size();
            if (size <= 0) return items;

            // The end index falls between size-3 and size, so between 3 and 0 trailing items
            // survive after the first. For size 10 the end is 7 to 10. removeRange repeats the
            // package check, and ignores an end below 1.
            return removeRange(1, size - 4 + (random.nextInt(4) + 1));
        }
        return items;
    }

    /**
     * If the app package is tampered, removes items after the first one,
     * keeping a random number (at most seven) of the last items.
     */
    public List<T> trimRandomLarge() {
        if (new PackageChecker().isTampered(packageName)) {
            Random random = new Random();
            int size = items.size();
            if (size <= 0) return items;

            // Like trimRandomSmall, but the end falls between size-7 and size, so between 7 and 0
            // trailing items survive. For size 20 the end is 13 to 20.
            return removeRange(1, size - 8 + (random.nextInt(8) + 1));
        }
        return items;
    }

    public UnsupportedClassVersionError getVersionError() {
        return null;
    }
}
