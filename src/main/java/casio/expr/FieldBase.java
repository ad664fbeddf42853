/*
 * Abstract base holding a YearMonth, a Runtime, a private Comparator and a transient label.
 */
package casio.expr;

import java.time.YearMonth;
import java.util.Comparator;

abstract class FieldBase {
    public YearMonth month;

    public Runtime runtime;
    private Comparator order;

    transient String label;
}
