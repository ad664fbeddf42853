/*
 * Abstract base with a public date and regex pattern; createProvider locks the instance, ignores
 * its three arguments and always returns null.
 */
package casio.core;

import java.security.AuthProvider;
import java.security.NoSuchProviderException;
import java.security.PrivilegedExceptionAction;
import java.time.LocalDate;
import java.util.regex.Pattern;

abstract class ConfigBase {
    public LocalDate date;
    public Pattern pattern;

    synchronized AuthProvider createProvider(NoSuchProviderException ex, ArrayIndexOutOfBoundsException aex, PrivilegedExceptionAction action) {
        return null;
    }
}
