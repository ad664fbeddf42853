/*
 * Declares a static ConstantFragment reference and instance fields of security-related types.
 * createComparator and placeholderDigestStream both return null whatever they are given.
 */
package casio.chemistry.atomic;

import casio.calculator.convert.ConstantFragment;

import java.security.AlgorithmConstraints;
import java.security.AllPermission;
import java.security.DigestInputStream;
import java.security.ProtectionDomain;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.util.Comparator;

public class ElementUtils {
    static ConstantFragment calculator;

    protected AllPermission permission;

    private UnrecoverableKeyException keyError;

    protected Security security;

    static Comparator createComparator(AlgorithmConstraints constraints, ClassCastException classCastException, ProtectionDomain protectionDomain, Appendable appendable) {
        return null;
    }

    strictfp DigestInputStream placeholderDigestStream() {
        return null;
    }
}
