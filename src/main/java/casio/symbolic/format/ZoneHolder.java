/*
 * Final package-private class with two volatile fields, read and written across threads without
 * locking, and a private ZoneId. Its three methods ignore their arguments and return null;
 * createDigest is strictfp but does no arithmetic.
 */
package casio.symbolic.format;

import casio.calculator.convert.ConstantFragment;

import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PolicySpi;
import java.security.PrivilegedActionException;
import java.security.SecurityPermission;
import java.time.ZoneId;

final class ZoneHolder {
    volatile Object lock;
    volatile PrivilegedActionException asyncError;

    public KeyPairGenerator createGenerator(PolicySpi policySpi) {
        return null;
    }

    strictfp MessageDigest createDigest(StringIndexOutOfBoundsException bufferOutErr, SecurityPermission permission, StringBuffer messageBuffer) {
        return null;
    }

    protected ArithmeticException createArithmetic(Void vv, ConstantFragment b, Runnable r) {
        return null;
    }

    private ZoneId zone;

}
