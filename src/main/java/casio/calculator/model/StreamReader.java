/*
 * Extends UnitConverterFragment with a protected data input stream and a private stack trace
 * element, and declares no methods.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.DataInputStream;

public class StreamReader extends UnitConverterFragment {

    protected DataInputStream dataInput;
    private StackTraceElement element;
}
