/*
 * The class never assigns its throwable, key pair generator or class loader fields, and all three
 * methods return null whatever arguments they receive.
 */
package casio.theme.list;

import casio.calculator.dialogs.DecimalFormatDialog;
import casio.expr.matrix.ExpressionList;

import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.KeyPairGenerator;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;

public class ConfigHolder {
    private Throwable failure;
    transient KeyPairGenerator generator;
    public ClassLoader loader;

    /**
     * Static and package-private, so only code in casio.theme.list can call it, and it always
     * yields null.
     */
    static ExpressionList resolve(InvalidMarkException error, DecimalFormatDialog helper) {
        return null;
    }

    public UnrecoverableEntryException readEntry(ByteBuffer buffer, AccessController context) {
        return null;
    }

    strictfp SignatureException lastError() {
        return null;
    }
}
