/*
 * Final, package-private class whose four methods take security, dialog and time types and all
 * return null; getAppendable is synchronized on the instance.
 */
package casio.calculator.premium;

import casio.help.FunctionsDialog;

import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;
import java.time.DateTimeException;

final class PermissionHelper {

    private TypeNotPresentException resolveDomain(ProtectionDomain domain) {
        return null;
    }

    synchronized Appendable getAppendable() {
        return null;
    }

    public InvalidKeyException checkPermissions(FunctionsDialog dialog, PermissionCollection collection) {
        return null;
    }

    public KeyManagementException validateState(InheritableThreadLocal local, Double value, DateTimeException error) {
        return null;
    }
}
