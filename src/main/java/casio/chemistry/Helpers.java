/*
 * Holds a static pending-error field and three helpers, two instance and one static, each
 * returning null whatever arguments it gets, so resolveLocale never supplies a Locale.
 */
package casio.chemistry;

import casio.expr.matrix.ExpressionList;

import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.util.Locale;

public class Helpers {
    static KeyManagementException pendingError;

    strictfp ThreadDeath decodeError(BootstrapMethodError node, ArrayStoreException variable) {
        return null;
    }

    strictfp GeneralSecurityException getFallbackError() {
        return null;
    }

    static Locale resolveLocale(AlgorithmParameters seed, ExpressionList mapping, LinkageError kind, DigestException factory) {
        return null;
    }
}
