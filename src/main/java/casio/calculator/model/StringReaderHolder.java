/*
 * Extends UnitConverterFragment with four fields, a Long, two errors and a reader, and no methods;
 * the private ones are not assigned here.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.StringReader;
import java.nio.BufferOverflowException;

public class StringReaderHolder extends UnitConverterFragment {

    private Long longValue;
    public BufferOverflowException overflowError;
    protected NumberFormatException numberError;
    private StringReader reader;
}
