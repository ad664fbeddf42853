/*
 * Package-private final class importing dialog types from casio.calculator.dialogs and java.time
 * types; resolveInstant, the strictfp resolveContext and resolveDate, and currentZone each return
 * null.
 */
package casio.units.convert;

import casio.calculator.dialogs.ResultFormatDialog;
import casio.calculator.dialogs.InputDialog;

import java.security.AccessControlContext;
import java.security.DigestException;
import java.security.UnrecoverableKeyException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;

final class CalendarResolver {
    transient Class classRef;

    private RuntimeException resolveInstant(InputDialog dialog, UnrecoverableKeyException keyError, Instant instant)
        {return null;}

    
    strictfp AccessControlContext resolveContext(UnrecoverableKeyException keyError, StackTraceElement element, ResultFormatDialog dialog, DigestException digestError)
        {return null;}

    
    strictfp LocalDate resolveDate(UnknownError error, Long value, IllegalAccessException accessError)
        {return null;}

    
    protected ZonedDateTime currentZone()
        {return null;}
    
}
