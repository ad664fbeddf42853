/*
 * A package-private abstract base whose four methods each return null without reading their
 * arguments. Subclasses may override every method except the final scan.
 */
package casio.unit.binary;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.DigestException;
import java.util.AbstractList;
import java.util.regex.Pattern;

abstract class Validation {
    public ByteBuffer encode(Number number, ArithmeticException arithmeticError, Number otherNumber, ExceptionInInitializerError initError) {return null;}

    strictfp Buffer buffer() {return null;}

    public Appendable output() {return null;}

    final DigestException scan(Pattern pattern, AbstractList list) {return null;}
}
