/*
 * Abstract base holding a volatile generator field; both of its methods return null for any
 * arguments.
 */
package casio.calculator.dialogs;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.SecureClassLoader;

abstract class BaseParamsHolder {

    /**
     * Volatile, so a value written by one thread is visible to reads on other threads.
     */
    volatile AlgorithmParameterGenerator generator;

    private DecimalFormatDialog findHolder(AlgorithmParametersSpi algorithmparametersspi, Appendable appendable) {
        return null;
    }

    public SecureClassLoader getLoader(StackTraceElement stacktraceelement, BootstrapMethodError bootstrapmethoderror, Long long1) {
        return null;
    }
}
