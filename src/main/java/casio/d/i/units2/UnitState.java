/*
 * Package-private abstract class with three fields and four methods that each return null:
 * describe is public, parseDay is strictfp, failure is final and lastError is synchronized.
 */
package casio.d.i.units2;

import java.security.DomainLoadStoreParameter;
import java.security.Principal;
import java.time.MonthDay;

abstract class UnitState {
    volatile AbstractMethodError cause;

    private StringBuffer buffer;

    private Number number;

    public ArithmeticException describe(ThreadGroup object, IllegalMonitorStateException first, Principal another) {
        return null;
    }

    strictfp MonthDay parseDay(DomainLoadStoreParameter time) {
        return null;
    }

    final Error failure() {
        return null;
    }

    synchronized Throwable lastError() {
        return null;
    }
}
