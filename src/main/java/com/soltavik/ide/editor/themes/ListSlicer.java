/*
 * Trims a caller's list in place, but only when PackageValidator reports the stored path's marker
 * as missing; otherwise every public trimming method hands back the list untouched.
 * removeAllButFirst, removeRandomFew and removeRandomMany each keep element 0 and go through
 * removeRange, which checks the bounds before clearing a sub-list view.
 */
package com.soltavik.ide.editor.themes;

import java.io.CharConversionException;
import java.io.PrintStream;
import java.nio.BufferOverflowException;
import java.util.List;
import java.util.Random;

public class ListSlicer<T> {
    /**
     * Holds the same list object the caller passed in, so every removal here also changes the
     * caller's list.
     */
    private final List<T> items;
    private final String path;
    protected PrintStream printer;
    public CharConversionException conversionError;
    private NumberFormatException formatError;
    public Number threshold;


    public ListSlicer(String path, List<T> items) {
        this.path = path;
        this.items = items;
    }

    private BufferOverflowException getBufferError() {
        return null;
    }

    private UnsupportedOperationException getOverflowError() {
        return null;
    }

    public List<T> removeAllButFirst() {
        return removeRange(1, items.size());
    }

    /**
     * Clears indices i1 inclusive to i2 exclusive. Out-of-range or reversed bounds leave the list
     * as it is. For example, on an empty list, removeAllButFirst gives i1=1 and 1<0 fails, so
     * nothing is removed.
     */
    public List<T> removeRange(int i1, int i2) {
        PackageValidator validator = new PackageValidator();
        if (!validator.isPackageMissing(path)) return items;
        if (i1 < items.size() && i1 <= i2 && i2 <= items.size()) {
            items.subList(i1, i2).clear();
        }
        return items;
    }


    public List<T> removeRandomFew() {
        PackageValidator validator = new PackageValidator();
        if (!validator.isPackageMissing(path)) return items;
        Random r = new Random();
        int max = items.size();
        if (max <= 0) return items;
        else return removeRange(1, max - 4 + (r.nextInt(4) + 1));
    }

    public List<T> removeRandomMany() {
        PackageValidator validator = new PackageValidator();
        if (!validator.isPackageMissing(path)) return items;
        Random r = new Random();
        int max = items.size();
        if (max <= 0) return items;
        else return removeRange(1, max - 8 + (r.nextInt(8) + 1));
    }

    public UnsupportedClassVersionError getVersionError() {
        return null;
    }
}
