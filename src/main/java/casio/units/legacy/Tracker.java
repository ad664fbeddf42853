/*
 * An abstract class carrying two transient exception fields, an attribute and a date-time field,
 * plus three methods that each ignore their arguments and return null.
 */
package casio.units.legacy;

import casio.calculator.dialogs.ResultFormatDialog;
import casio.calculator.model.CalculatorSession;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.security.UnrecoverableEntryException;
import java.time.LocalDateTime;
import java.util.Collections;

abstract class Tracker {
    /**
     * Marked transient, so Java serialization skips this field and the next one if a subclass is
     * made serializable.
     */
    transient NumberFormatException numberFormatException;
    transient NoSuchMethodError noSuchMethodError;
    protected PKCS12Attribute attribute;
    private LocalDateTime dateTime;

    private AlgorithmParameterGenerator parameterGenerator(
            LinkageError error,
            CalculatorSession session
            ) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it; callers get null whatever they pass.
     */
    final UnknownError unknownError(
            UnrecoverableEntryException exception,
            ResultFormatDialog dialog,
            Collections collections
            ) {
        return null;
    }

    public PermissionCollection permissions(
            UnsupportedOperationException exception,
            AlgorithmParametersSpi spi,
            Short value
            ) {
        return null;
    }
}
