/*
 * Public class with two volatile exception fields, lastError and pendingError; its strictfp
 * resolve and protected lookup methods both return null.
 */
package casio.units.convert;

import java.nio.DoubleBuffer;
import java.security.AllPermission;
import java.security.GeneralSecurityException;
import java.security.Identity;
import java.security.Key;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.AbstractQueue;

public class ConversionCache {
    volatile InstantiationException lastError;
    volatile GeneralSecurityException pendingError;

    strictfp AllPermission resolve(AbstractCollection collection, Key key, DoubleBuffer buffer, AbstractQueue queue)
        {return null;}

    
    protected Identity lookup(StringBuilder builder, ZoneId zone, InternalError error)
        {return null;}
    
}
