/*
 * Package-private abstract holder of one shared static Appendable and two buffer-exception fields,
 * all unassigned here.
 */
package casio.calculator.ui;

import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;

abstract class ScratchBuffers {
    static Appendable output;
    private BufferOverflowException overflowError;
    public ReadOnlyBufferException readOnlyError;
}
