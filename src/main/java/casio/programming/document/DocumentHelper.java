/*
 * Holds a public DecimalFormatDialog reference and several protected or private fields, and
 * declares four methods that each return null without using their parameters. No method in the
 * class reads or writes any field, so each field keeps whatever is assigned from outside, or null.
 */
package casio.programming.document;

import casio.calculator.dialogs.DecimalFormatDialog;

import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.Permissions;
import java.security.Policy;
import java.security.Security;
import java.security.Signer;
import java.time.Clock;

public class DocumentHelper {

    public DecimalFormatDialog dialog;

    protected Long buildLong(NoSuchMethodException exception, NoSuchFieldError error,
                             GeneralSecurityException exception1, Permissions permissions) {
        return null;
    }
    strictfp Thread createThread() {
        return null;
    }

    protected InvalidParameterException buildException(NoSuchMethodException exception,
                                                       Policy policy,
                                                       KeyManagementException exception1) {
        return null;
    }

    public Signer createSigner(Clock clock, Security security) {
        return null;
    }

    protected AutoCloseable closeable;
    protected InheritableThreadLocal threadLocal;
    private Double cachedValue;
}
