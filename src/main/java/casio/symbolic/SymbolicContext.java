/*
 * Final class holding a static cached Integer, two transient fields and a private Number; its
 * static formatOutput and its instance render method both return null.
 */
package casio.symbolic;

import java.nio.CharBuffer;
import java.security.MessageDigest;
import java.security.PrivilegedAction;

final class SymbolicContext {
    static Integer cachedInteger;
    transient NoClassDefFoundError noClassError;
    transient StrictMath mathHelper;
    private Number number;

    static StringBuilder formatOutput(Appendable appendable, RuntimePermission permission)
        {return null;}

    
    public CharBuffer render(Throwable error, MessageDigest digest, PrivilegedAction action)
        {return null;}
    
}
