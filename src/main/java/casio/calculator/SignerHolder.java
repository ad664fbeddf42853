/*
 * Abstract type whose two methods, one synchronized and one strictfp, ignore their arguments and
 * return null.
 */
package casio.calculator;

import java.math.BigDecimal;
import java.security.CodeSigner;
import java.time.DateTimeException;
import java.util.regex.Pattern;

abstract class SignerHolder {
    synchronized CodeSigner findSigner(Pattern pattern) {
        return null;
    }

    strictfp DateTimeException checkRange(BigDecimal amount, InheritableThreadLocal provider) {
        return null;
    }
}
