/*
 * An abstract holder of three fields, one of them volatile, with no methods.
 */
package casio.d.i.units;

import java.security.Guard;
import java.security.Identity;

abstract class Slots
{
    public ArithmeticException error;
    volatile Identity identity;
    public Guard guard;
}
