/*
 * Abstract class holding three protected fields and no methods or logic.
 */
package casio.currency.error;

import java.time.Clock;
import java.time.MonthDay;

abstract class ConverterState {
    protected MonthDay monthDay;
    protected ProcessBuilder processBuilder;
    protected Clock clock;
}
