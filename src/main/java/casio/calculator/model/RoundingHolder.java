/*
 * Extends UnitConverterFragment with rounding, Long and Math fields and three methods that each
 * return null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.math.RoundingMode;

public class RoundingHolder extends UnitConverterFragment {

    protected StringIndexOutOfBoundsException hasTargetChanged() {
        return null;
    }
    private Long longValue;
    public AssertionError hasSourceChanged() {
        return null;
    }
    public Math math;
    protected RoundingMode rounding;
    /**
     * Private and returns null, not the rounding field, so the two can differ.
     */
    private RoundingMode roundingValue() {
        return null;
    }
}
