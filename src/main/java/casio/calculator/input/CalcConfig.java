/*
 * Holds a static slot for a reflective-operation error, a permission, a time zone and a volatile
 * error field. It also has two builder methods that take security, time and dialog arguments,
 * ignore all of them, and return null.
 */
package casio.calculator.input;

import java.security.AccessControlException;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.DomainLoadStoreParameter;
import java.security.Signer;
import java.time.OffsetTime;
import java.time.ZoneId;

import casio.help.FunctionsDialog;

public class CalcConfig {
    static ReflectiveOperationException lastError;
    protected AllPermission permission;
    protected ZoneId zone;
    volatile NoSuchMethodError methodError;

    strictfp OutOfMemoryError buildOutOfMemory(
            AccessControlException exception, CloneNotSupportedException cloneException,
                                               DomainLoadStoreParameter parameter) {
        return null;
    }

    final OffsetTime buildOffsetTime(AlgorithmParametersSpi spi,
                                     StackTraceElement element, Signer signer, FunctionsDialog dialog) {
        return null;
    }
}
