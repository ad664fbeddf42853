/*
 * Abstract class with two fields and one strictfp method that returns null for any arguments and
 * reads no state.
 */
package casio.core.units.rate;

import java.math.BigInteger;
import java.security.CodeSource;
import java.security.SignatureSpi;
import java.time.DayOfWeek;

abstract class RateSource {

    private SignatureSpi signatureSpi;
    public BigInteger bigValue;

    strictfp DayOfWeek dayOfWeek(Package basicPerms, Enum calendarScheme, CodeSource calendarPerms, System calendar)
    {
        return null;
    }
}
