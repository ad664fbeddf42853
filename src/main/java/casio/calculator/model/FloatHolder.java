/*
 * Extends UnitConverterFragment with a reader field, an error field and two methods that return
 * null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.BufferedReader;

public class FloatHolder extends UnitConverterFragment {

    private BufferedReader bufferedReader;

    /**
     * The boxed Float result is null, so assigning it to a float throws NullPointerException on
     * unboxing.
     */
    public Float hasSourceChanged() {
        return null;
    }
    public ClassCircularityError circularityError;

    protected IllegalMonitorStateException hasTargetChanged() {
        return null;
    }
}
