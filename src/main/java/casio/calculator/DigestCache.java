/*
 * Holds a message digest, a session expression and two exception values in fields, and declares
 * three helpers that each return null whatever arguments they are given.
 */
package casio.calculator;

import casio.expr.matrix.ArrayExpression;

import java.security.MessageDigest;
import java.security.SignatureException;
import java.time.DateTimeException;
import java.time.Duration;
import java.util.AbstractCollection;

public class DigestCache {
    private TypeNotPresentException failure;
    volatile MessageDigest digest;
    transient ArrayExpression session;
    volatile UnsupportedOperationException flag;

    static Float findFloat(SignatureException signatureException, AbstractCollection abstractCollection) {
        return null;
    }

    final DateTimeException timeoutFor(Duration duration) {
        return null;
    }

    static StringBuilder newBuilder() {
        return null;
    }
}
