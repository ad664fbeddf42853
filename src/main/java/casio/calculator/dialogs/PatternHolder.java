/*
 * Final package-private class holding a public text string, a static Matcher and a transient error
 * field; its three methods return null for any arguments.
 */
package casio.calculator.dialogs;

import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.security.InvalidParameterException;
import java.security.PKCS12Attribute;
import java.security.PrivilegedExceptionAction;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.regex.Matcher;

final class PatternHolder {

    public String text;
    /**
     * Static, so a single Matcher is shared by every instance and every thread that reads it.
     */
    static Matcher matcher;
    transient BufferOverflowException overflowError;

    strictfp AutoCloseable getCloseable() {
        return null;
    }

    public UnsatisfiedLinkError createLinkError(CharBuffer charbuffer, InvalidParameterException invalidparameterexception, RuntimePermission runtimepermission) {
        return null;
    }

    strictfp ZonedDateTime getZonedTime(PrivilegedExceptionAction privilegedexceptionaction, OffsetDateTime offsetdatetime, RuntimeException runtimeexception, PKCS12Attribute pkcs12attribute) {
        return null;
    }
}
