/*
 * Package-private abstract base with four helpers that ignore their parameters and return null,
 * one synchronized and one static; the public keyError field is never assigned here.
 */
package casio.calculator.ui.fragment;

import java.security.DomainCombiner;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.UnrecoverableEntryException;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Year;
import java.util.regex.Matcher;

abstract class DisplayHelperBase {
    public UnrecoverableEntryException keyError;
    public NullPointerException createNullResult(KeyPairGenerator generator)
    {
        return null;
    }
    /**
     * Holds this instance's monitor for the call, though the body only returns null.
     */
    synchronized DateTimeException resolveDateTime(Year year)
    {
        return null;
    }
    static InternalError resolveInternalError(DomainCombiner combiner, DateTimeException dateTimeError, NullPointerException nullPointerError, Matcher matcher)
    {
        return null;
    }
    protected DayOfWeek resolveDayOfWeek(StackOverflowError overflowError, Integer number, IllegalAccessError accessError, KeyManagementException keyError)
    {
        return null;
    }
}
