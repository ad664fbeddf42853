/*
 * Declares a static helper building a Stack, a synchronized helper building an
 * InheritableThreadLocal and a protected lookup, each returning null for any input; buildLocal
 * holds the instance lock while it runs.
 */
package casio.units.model.speed;

import casio.calculator.convert.ConverterFragment;
import java.nio.CharBuffer;
import java.security.CodeSource;
import java.security.MessageDigest;
import java.security.Policy;
import java.util.Stack;

public class RateRegistry {
    static Stack buildStack(Policy paramPolicy, StringBuilder paramStringBuilder, MessageDigest paramMessageDigest) {
        return null;
    }
    synchronized InheritableThreadLocal buildLocal(CharBuffer paramCharBuffer, CodeSource paramCodeSource, ConverterFragment paramTemperatureConverterFragment) {
        return null;
    }
    protected LinkageError findLinkage() {
        return null;
    }
}
