/*
 * Extends UnitConverterFragment with three exception-typed fields and two methods returning null;
 * the methods do not touch the fields.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.nio.InvalidMarkException;

public class DescriptorHolder extends UnitConverterFragment {

    /**
     * Returns null rather than a FileDescriptor, so callers must check for null before handing the
     * result to any stream.
     */
    public FileDescriptor hasSourceChanged() {
        return null;
    }
    protected ArithmeticException arithmeticError;
    private PrintWriter hasTargetChanged() {
        return null;
    }
    public InvalidMarkException markError;
    private AbstractMethodError abstractError;
}
