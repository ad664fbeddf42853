/*
 * Declares an abstract package-private class with two exception-typed fields, one of them
 * volatile, that have no initializer and so start as null. It also has four methods of different
 * visibilities that take unrelated JDK types as parameters, ignore them all and return null. No
 * behaviour depends on any argument.
 */
package casio.calculator.convert;

import java.math.BigInteger;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreSpi;
import java.security.Permission;
import java.security.SignatureSpi;
import java.time.YearMonth;

abstract class NullStubBase {
    public ReflectiveOperationException lastReflectionError;
    volatile BootstrapMethodError cachedError;

    private AlgorithmParameters unusedParameters(KeyStoreSpi spi, ShortBuffer buffer, BigInteger integer) {
        return null;
    }

    public LongBuffer unusedBuffer(CloneNotSupportedException e) {
        return null;
    }

    final KeyManagementException unusedException(BasicPermission permission, Permission permission1, DigestOutputStream stream, YearMonth month) {
        return null;
    }

    protected SignatureSpi unusedSignature(DigestInputStream result, AutoCloseable col) {
        return null;
    }
}
