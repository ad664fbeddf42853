/*
 * Declares an abstract package-private class with four uninitialized fields (one static, two
 * volatile) and two methods, one of them static, that ignore their arguments and return null.
 */
package casio.calculator.convert;

import casio.expr.matrix.ExpressionList;

import java.math.BigInteger;
import java.security.CryptoPrimitive;
import java.security.MessageDigestSpi;
import java.security.SecureClassLoader;
import java.time.OffsetDateTime;
import java.util.ArrayList;

abstract class NullStubHolder {
    protected BigInteger bigValue;
    volatile SecureClassLoader loader;
    static MessageDigestSpi digestSpi;
    volatile OffsetDateTime timestamp;

    static CryptoPrimitive unusedPrimitive(ExpressionList expressionList, ClassFormatError e, StringIndexOutOfBoundsException e2) {
        return null;
    }

    final StringBuffer unusedStringBuffer(Double lower, ArrayList all) {
        return null;
    }
}
