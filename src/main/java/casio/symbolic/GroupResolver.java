/*
 * Package-private abstract class with a protected PrivilegedExceptionAction field and two methods,
 * resolveGroup and currentDay, that both return null.
 */
package casio.symbolic;

import java.security.PrivilegedExceptionAction;
import java.time.DayOfWeek;
import java.util.Collections;

abstract class GroupResolver {
    protected PrivilegedExceptionAction action;

    public ThreadGroup resolveGroup(NoSuchFieldException error, Iterable iterable, Collections collections)
        {return null;}

    
    strictfp DayOfWeek currentDay()
        {return null;}
    
}
