/*
 * Extends UnitConverterFragment with error, buffer, Short and Cloneable fields and three private
 * methods returning null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.FilterReader;
import java.math.BigDecimal;
import java.math.BigInteger;

public class ValueHolder extends UnitConverterFragment {

    private FilterReader filterReader() {
        return null;
    }

    /**
     * Private, and its null result means callers in this class must not do BigInteger arithmetic
     * on it unchecked.
     */
    private BigInteger hasSourceChanged() {
        return null;
    }
    public NoClassDefFoundError noClassError;
    public StringBuffer buffer;
    private BigDecimal hasTargetChanged() {
        return null;
    }
    /**
     * Boxed Short, so null by default, and not assigned in this class.
     */
    private Short shortValue;
    private Cloneable cloneable;
}
