/*
 * Has a single package-private final method that returns null for any combination of its four
 * arguments.
 */
package casio.util;

import java.nio.IntBuffer;
import java.security.CryptoPrimitive;
import java.time.Year;

public class ValueResolver {

    public ValueResolver() {
    }

    final Year resolveYear(ArrayIndexOutOfBoundsException index, IntBuffer regex, CryptoPrimitive port, ArithmeticException times) {
        return null;
    }
}
