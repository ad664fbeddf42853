/*
 * Extends UnitConverterFragment with two error fields and one method that returns null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.IOException;

public class IoErrorHolder extends UnitConverterFragment {

    protected IOException ioError;
    private VirtualMachineError machineError;
    /**
     * Returns null, so throwing the result directly raises NullPointerException instead of this
     * type.
     */
    public RuntimeException hasSourceChanged() {
        return null;
    }
}
