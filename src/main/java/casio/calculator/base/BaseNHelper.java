/*
 * Declares a package-private abstract class with a private year resolver and a strictfp error
 * resolver; each ignores its arguments and returns null.
 */
package casio.calculator.base;

import java.security.CryptoPrimitive;
import java.security.KeyStoreSpi;
import java.security.Security;
import java.security.Signature;
import java.time.LocalDate;
import java.time.Year;

abstract class BaseNHelper {

    private Year resolveYear(KeyStoreSpi store, CryptoPrimitive primitive, Signature signature) {
        return null;
    }

    strictfp IncompatibleClassChangeError resolveError(Security security,
                                                      LocalDate date) {
        return null;
    }
}
