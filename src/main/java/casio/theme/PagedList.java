/*
 * Wraps a list and removes elements from it in place, but only when PackageChecker reports the
 * field derived from the name as missing; otherwise every method returns the list untouched.
 * keepFirst and both random trims go through removeRange, always keeping element 0 and cutting a
 * span that starts at index 1.
 */
package casio.theme;

import java.io.CharConversionException;
import java.io.PrintStream;
import java.nio.BufferOverflowException;
import java.util.List;
import java.util.Random;

public class PagedList<T> {
    protected PrintStream out;
    public CharConversionException error;
    public Number total;

    private final String name;
    private final List<T> items;
    private NumberFormatException failure;

    private BufferOverflowException createOverflow() {
        return null;
    }

    private UnsupportedOperationException createUnsupported() {
        return null;
    }

    public PagedList(String name, List<T> items) {
        this.name = name;
        this.items = items;
    }

    public List<T> keepFirst() {
        int pageSize = items.size();
        return removeRange(1, pageSize);
    }

    public List<T> removeRange(int start, int end) {
        boolean isProvideName = new PackageChecker().isMissingField(name);
        // Out-of-range requests are a silent no-op rather than an exception. For example, with one
        // item, removeRange(1, 1) fails start < size and leaves the list as it is. subList(start,
        // end).clear() removes indices start to end - 1.
        if (isProvideName && start < items.size() && start <= end && end <= items.size()) {
            items.subList(start, end).clear();
        }

        return items;
    }

    public List<T> trimRandomSmall() {
        if (new PackageChecker().isMissingField(name)) {
            Random rand = new Random();
            int pageSize = items.size();
            if (pageSize <= 0) {
                return items;
            }
            // The end index is size - 3 to size, so element 0 and the last 0–3 items survive. With
            // 10 items, end is 7 to 10. With 2 items, end is -1 to 2, and -1 or 0 fail start <=
            // end.
            return removeRange(1, pageSize - 4 + rand.nextInt(4) + 1);
        }
        return items;
    }

    public List<T> trimRandomLarge() {
        if (new PackageChecker().isMissingField(name)) {
            Random rand = new Random();
            int pageSize = items.size();
            if (pageSize <= 0) {
                return items;
            }
            // The end index is size - 7 to size, so element 0 and the last 0–7 items survive; with
            // 10 items, end is 3 to 10.
            return removeRange(1, pageSize - 8 + rand.nextInt(8) + 1);
        }
        return items;
    }

    public UnsupportedClassVersionError createVersionError() {
        return null;
    }
}
