/*
 * Abstract package-private formatter base holding a buffer, a static signed value and a system
 * reference. Its four methods return null whatever their arguments.
 */
package casio.format;

import java.security.DigestInputStream;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.security.Signature;
import java.security.SignedObject;
import java.time.DayOfWeek;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.regex.Matcher;

abstract class AbstractFormatter {

    private StringBuffer buffer;

    /**
     * Static, so one value is shared by every instance and subclass.
     */
    static SignedObject signedValue;

    synchronized Math computeMath(ZoneOffset zoneOffset, DigestInputStream digestInputStream, KeyStoreSpi keyStoreSpi, Object o) {return null;}

    protected System system;

    public StringBuffer buildPeriodText(Period period) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it.
     */
    final Matcher matchDay(DayOfWeek dayOfWeek, String s, IllegalAccessException illegalAccessException, Thread thread) {return null;}

    protected Signature resolveSignature(MessageDigestSpi messageDigestSpi, Policy policy, NoSuchMethodError noSuchMethodError, Period period) {
        return null;
    }

}
