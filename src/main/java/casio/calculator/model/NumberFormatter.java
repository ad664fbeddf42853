/*
 * Extends UnitConverterFragment with error and file fields and three methods that all return null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class NumberFormatter extends UnitConverterFragment {

    /**
     * Typed AssertionError rather than a number, and nothing in this class assigns it.
     */
    private AssertionError decimal;
    private ProcessBuilder processBuilder() {
        return null;
    }
    private NoSuchMethodException hasTargetChanged() {
        return null;
    }
    public Error error;
    public RandomAccessFile file;

    /**
     * Returns null rather than a BigDecimal, so arithmetic or toString on the result throws
     * NullPointerException.
     */
    public BigDecimal hasSourceChanged() {
        return null;
    }
}
