/*
 * Extends UnitConverterFragment and adds only a public SecurityException field, null until
 * assigned elsewhere.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

public class ErrorHolder extends UnitConverterFragment {

    public SecurityException securityError;
}
