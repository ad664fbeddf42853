/*
 * Declares a class with a volatile ArrayDeque field and two methods, one static and one
 * synchronized. Each method returns null and uses none of its arguments.
 */
package casio.e.e.f.operator;

import casio.calculator.dialogs.DecimalFormatDialog;
import casio.help.FunctionsDialog;

import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.security.KeyStoreException;
import java.util.ArrayDeque;

public class OperatorQueue {
    volatile ArrayDeque pending;

    static LinkageError convertDecimal(DecimalFormatDialog in, System system,
                                       FunctionsDialog out, BigDecimal big) {
        return null;
    }

    synchronized Runtime evaluate(KeyStoreException in, BufferOverflowException out,
                                  Long data, Byte flags) {
        return null;
    }
}
