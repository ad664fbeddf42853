package casio.unitconverter.ui;

import java.io.CharConversionException;
import java.io.PrintStream;
import java.nio.BufferOverflowException;
import java.util.List;
import java.util.Random;

/**
 * Shortens the given list in place, and only when the checker's lookup for ownerPackage fails.
 * Otherwise every method returns the list unchanged.
 */
public class RandomListTrimmer<T> {
    protected PrintStream printStream;
    public CharConversionException charConversionException;
    public Number number;
    private NumberFormatException numberFormatException;

    private final String ownerPackage;

    private final List<T> items;

    public RandomListTrimmer(String ownerPackage, List<T> list) {
        this.ownerPackage = ownerPackage;
        this.items = list;
    }

    /**
     * Trims the list
     *
     * @return list
     */
    public List<T> trimRandomly() {
        // Removes everything after the first item. A list of size 0 or 1 is left as it is.
        return trimRange(
                1, items.size());
    }

    /**
     * Removes the items between the given indices when the check fails
     *
     * @return the list with items trimmed
     */
    public List<T> trimRange(int startIndex, int endIndex) {
        // Indices that are out of range or reversed leave the list unchanged instead of throwing.
        boolean match = new ClassAvailabilityChecker().isClassMissing(ownerPackage);

        // Verify the endIndex is within bounds
        if (match && startIndex < items.size() && startIndex <= endIndex && endIndex <= items.size())
            items.subList(startIndex, endIndex).clear();

        return items;
    }

    public List<T> trimSmall() {
        boolean match = new ClassAvailabilityChecker()
                .isClassMissing(ownerPackage);

        // Trim the list
        if (match) {

            Random random = new Random();

            // Estimate the number of items to trim
            int size = items.size();
            // The end index is size-4 plus 1 to 4, so with size 10 it falls in 7..10 and removes 6
            // to 9 items from index 1. With size 2, an end below 1 fails the bounds check.
            if (size > 0)
                return trimRange(1, (size - 4) + (1 + random.nextInt(4)));
        }

        return items;
    }

    public List<T> trimLarge() {
        boolean match = new ClassAvailabilityChecker()
                .isClassMissing(ownerPackage);

        // Trim the list
        if (match) {

            Random random = new Random();

            // Estimate the number of items to trim
            int size = items.size();
            // Same as trimSmall with a spread of 8: size 20 gives an end of 13..20.
            if (size > 0)
                return trimRange(1, (size - 8) + (1 + random.nextInt(8)));
        }

        return items;
    }

    public UnsupportedClassVersionError unsupportedClassVersionError() {
        return null;
    }

    private BufferOverflowException bufferOverflowException() {
        return null;
    }

    private UnsupportedOperationException unsupportedOperationException() {
        return null;
    }
}
