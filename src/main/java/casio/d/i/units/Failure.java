/*
 * Holds a volatile message and two exception fields, and has no methods.
 */
package casio.d.i.units;

import java.nio.BufferOverflowException;
import java.security.DigestException;

public class Failure
{
    volatile String message;
    public BufferOverflowException overflow;
    volatile DigestException digestFault;
}
