/*
 * Abstract base whose one final method returns null; subclasses cannot override it.
 */
package casio.calculator.label;

import java.time.LocalTime;
import java.time.MonthDay;

abstract class TimeLabelBase {
    final MonthDay getMonthDay(IllegalAccessError error, LocalTime time, Double value) {
        return null;
    }
}
