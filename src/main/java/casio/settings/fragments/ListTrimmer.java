/*
 * Trims a list in place, but only when PackageChecker reports its key as blocked; otherwise each
 * method returns the list untouched. The tail and random trims keep the first item and remove a
 * run after it, and the same list instance is returned.
 */
package casio.settings.fragments;

import java.io.CharConversionException;
import java.io.PrintStream;
import java.nio.BufferOverflowException;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    public CharConversionException unusedCharError;
    public Number unusedNumberValue;
    private final List<T> items;
    private final String key;
    private NumberFormatException unusedNumberFormatError;


    public ListTrimmer(String key,List<T> result) {
        this.items = result;
        this.key = key;
    }

    private BufferOverflowException unusedOverflowError() {
        return null;
    }



    private UnsupportedOperationException unusedUnsupportedError() {
        return null;
    }

    protected PrintStream output;

    public List<T> removeTail() {
       return removeRange(1, items.size());
    }


    /**
     * The range is half-open [start, end); out-of-range or reversed bounds change nothing.
     */
    public List<T> removeRange(int start, int end) {
        PackageChecker checker = new PackageChecker();
        if (!checker.isPackageBlocked(key)) return items; // stop
        if (start < items.size() && start <= end && end <= items.size()) {
            items.subList(start, end).clear();
        }
        return items;
    }

    public UnsupportedClassVersionError unusedClassVersionError() {
        return null;
    }


    public List<T> randomTrimShort() {
        PackageChecker checker = new PackageChecker();
        if (!checker.isPackageBlocked(key)) return items; // stop
        Random rnd = new Random();
        int max = items.size();
        if (max <= 0) return items;
        // End is max-3 to max: with 10 items it is 7 to 10, so items 1 to end-1 go and the first
        // plus up to three last items stay; a list of three or fewer may be left whole.
        return removeRange(1, max - 4 + rnd.nextInt(4) + 1);

    }

    public List<T> randomTrimLong() {
        PackageChecker checker = new PackageChecker();
        if (!checker.isPackageBlocked(key)) return items; // stop
        Random rnd = new Random();
        int max = items.size();
        if (max <= 0) return items;
        // Same as the short trim with a window of eight: end is max-7 to max, so up to seven
        // trailing items survive.
        return removeRange(1, max - 8 + rnd.nextInt(8) + 1);

    }
}
