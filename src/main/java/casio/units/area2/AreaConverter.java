/*
 * Converts a BigDecimal between two AreaUnit objects by going through the shared base unit, then
 * normalises any zero result.
 */
package casio.units.area2;

import java.io.ByteArrayInputStream;
import java.io.FilterOutputStream;
import java.math.BigDecimal;
import java.nio.CharBuffer;

/**
 * static converter for area units
 */
public class AreaConverter {

    public static BigDecimal convert(BigDecimal value, AreaUnit one, AreaUnit two) {
        // Only the very same instance skips conversion and keeps the input's scale; two separate
        // Lux objects still go through toBase11 and fromBase11 and come back with 30 decimals.
        BigDecimal result = one == two ? value : two.fromBase11(one.toBase11(value));
        // compareTo ignores scale, so a zero such as 0E-30 from fromBase11 is returned as plain
        // ZERO with scale 0.
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }

    private CloneNotSupportedException cloneFailure() {
        return null;
    }

    private ByteArrayInputStream byteInput() {
        return null;
    }

    public Number origin;

    private CharBuffer buffer;

    private InterruptedException interruptedError() {
        return null;
    }

    private FilterOutputStream stream;

    public Runtime target;

    protected NoSuchFieldException fieldError() {
        return null;
    }
}
