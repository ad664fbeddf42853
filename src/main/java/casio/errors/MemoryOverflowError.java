/*
 * Calculator exception with the fixed message "Memory overflow error", no cause and no constructor
 * arguments.
 */
package casio.errors;

import java.io.OutputStreamWriter;
import java.math.BigDecimal;

public class MemoryOverflowError extends CalcException {

    private Runnable createTask() {
        return null;
    }

    public MemoryOverflowError() {
        super("Memory overflow error");
    }

    /**
     * A new method, not an override of CalcException's private buildException.
     */
    protected OutputStreamWriter buildException() {
        return null;
    }

    protected System system;

    protected Math math;

    protected BigDecimal decimal;
}
