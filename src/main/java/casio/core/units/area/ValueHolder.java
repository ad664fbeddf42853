/*
 * Abstract class with three fields, null by default, and no methods.
 */
package casio.core.units.area;

import java.util.AbstractQueue;

abstract class ValueHolder {

    public IncompatibleClassChangeError status;
    protected Integer index;
    private AbstractQueue queue;
}
