/*
 * Declares a package-private final class with a static exception field, volatile CryptoPrimitive
 * and Month fields, and two methods.
 */
package casio.e.e.stat;

import java.nio.InvalidMarkException;
import java.security.AlgorithmParameters;
import java.security.CryptoPrimitive;
import java.time.Month;
import java.util.AbstractList;

final class CryptoState {
    static NoSuchFieldException missingField;
    volatile CryptoPrimitive primitive;
    volatile Month month;

    private InvalidMarkException createInvalidMark(Integer mark, AbstractList list, String reset) {
        return null;
    }

    final AlgorithmParameters createParameters(ClassFormatError in) {
        return null;
    }
}
