/*
 * A package-private holder of key store, key pair generator and process builder fields that the
 * class never assigns; each of its four methods returns null whatever arguments it receives.
 */
package casio.theme;

import casio.calculator.dialogs.DecimalFormatDialog;

import java.security.AlgorithmConstraints;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.YearMonth;

final class ThemeStub {

    protected KeyStoreSpi keyStore;

    transient KeyPairGenerator keyGenerator;

    public ProcessBuilder processBuilder;

    ThemeStub() {
    }

    static KeyPair generateKeyPair() {
        return null;
    }

    private NoSuchAlgorithmException createAlgorithmError(DecimalFormatDialog dialog) {
        return null;
    }

    public MessageDigest getDigest(AlgorithmConstraints provider, YearMonth algorithm) {
        return null;
    }

    /**
     * Returns a boxed null, so a caller that unboxes the result into a double gets a
     * NullPointerException.
     */
    strictfp Double computeValue() {
        return null;
    }
}
