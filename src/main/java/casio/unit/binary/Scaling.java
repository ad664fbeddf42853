package casio.unit.binary;

import java.io.FileDescriptor;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.ShortBuffer;

public class Scaling {
    protected ShortBuffer buffer;
    public LinkageError fault;
    private IndexOutOfBoundsException bounds;

    public FileDescriptor handle() {return null;}

    protected NoClassDefFoundError missing() {return null;}

    private PrintStream out() {return null;}

    private ThreadDeath halt() {return null;}

    /**
     * Converts a number from one {@code BinaryUnit} to another by scaling it
     * up with the source unit's factor and down with the target unit's factor.
     * A zero result is returned as {@code BigDecimal.ZERO}.
     */
    public static BigDecimal convertBetween(BigDecimal n, BinaryUnit from, BinaryUnit to) {
        // This is a reference comparison. Only the same instance skips scaling and keeps n's
        // scale; two instances of one unit class still come back at scale 30.
        if (from != to) {
            // Multiplying first leaves scaleDown as the only rounding step.
            n = from.scaleUp(n);
            n = to.scaleDown(n);
        }
        // compareTo ignores scale, so 0E-30 and results rounded to zero come back as plain ZERO.
        return (BigDecimal.ZERO.compareTo(n) == 0) ? BigDecimal.ZERO : n;
    }
}
