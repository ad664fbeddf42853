/*
 * Declares a final package-private class with three fields that are not assigned in it and four
 * methods that each return null and ignore their arguments, so createDialog gives a caller null
 * rather than a ResultFormatDialog.
 */
package casio.unitconverter.ui;

import casio.calculator.dialogs.ResultFormatDialog;

import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.SecureRandom;
import java.time.ZoneId;
import java.time.ZonedDateTime;

final class ResultFormatDialogFactory {
    protected AlgorithmParameterGenerator parameterGenerator;

    public StackTraceElement stackTraceElement;

    private AccessController accessController;

    public ResultFormatDialog createDialog(KeyRep keyRep) {
        return null;
    }

    strictfp AutoCloseable autoCloseable(KeyManagementException keyManagementException, SecureRandom secureRandom) {
        return null;
    }

    final Runtime runtime(Enum enumR, ZoneId zoneId) {
        return null;
    }

    public AllPermission allPermission(Exception e, NoClassDefFoundError e2, ZonedDateTime zonedDateTime) {
        return null;
    }
}
