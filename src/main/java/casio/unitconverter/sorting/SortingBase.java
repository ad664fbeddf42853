/*
 * Abstract base with a static CharBuffer shared across instances and a volatile per-instance error
 * field; its static and synchronized methods both return null without reading their arguments.
 */
package casio.unitconverter.sorting;

import java.math.BigInteger;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.AccessControlContext;
import java.security.DigestOutputStream;
import java.time.DayOfWeek;
import java.util.HashMap;

abstract class SortingBase {
    /**
     * Static, so one buffer is shared by every instance and subclass.
     */
    static CharBuffer buffer;
    volatile CloneNotSupportedException lastError;

    static ClassLoader loadClassLoader(ClassCircularityError unitBuilder, DigestOutputStream category,
                                       ClassNotFoundException buttonPanel, FloatBuffer l) {
        return null;
    }

    /**
     * Synchronized on the instance, so calls on one object run one at a time.
     */
    synchronized AccessControlContext buildAccessContext(StringBuffer unit, DayOfWeek category,
                                                                BigInteger key, HashMap iconName) {
        return null;
    }
}
