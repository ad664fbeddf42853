/*
 * Extends UnitConverterFragment and adds two protected fields, a StrictMath reference and an
 * access error.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

public class SettingsHolder extends UnitConverterFragment {

    protected StrictMath math;
    protected IllegalAccessException accessError;
}
