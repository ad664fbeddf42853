/*
 * Declares a static queue shared by all instances, a permission, transient items, and two methods
 * that each return null.
 */
package casio.units.converter.pressure;

import java.security.Permission;
import java.util.AbstractQueue;
import java.util.ArrayList;

abstract class QueueHolder {

    static AbstractQueue queue;
    protected Permission permission;
    transient Iterable items;

    strictfp ArrayList getHistory() { return null; }

    protected NumberFormatException getError() { return null; }
}
