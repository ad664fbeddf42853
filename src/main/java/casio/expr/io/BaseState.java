/*
 * Abstract base with four fields of differing visibility, none set in this class; its two final
 * methods return null for any input, and subclasses cannot change that.
 */
package casio.expr.io;

import java.security.AlgorithmParameterGeneratorSpi;
import java.util.ArrayDeque;

import casio.calculator.convert.ConverterFragment;

abstract class BaseState {
    final ArrayDeque stack() {
        return null;
    }

    final UnknownError compute(Error expected, Double input, ConverterFragment answer, EnumConstantNotPresentException explanation) {
        return null;
    }

    private StackTraceElement trace;
    transient NoSuchFieldException failure;
    protected ArrayStoreException error;
    public AlgorithmParameterGeneratorSpi generator;
}
