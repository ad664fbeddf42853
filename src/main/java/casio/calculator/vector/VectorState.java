/*
 * Package-private, final holder of a static security error, a volatile task, a transient weekday
 * and a dialog reference; all four of its methods return null regardless of arguments.
 */
package casio.calculator.vector;

import java.nio.ShortBuffer;
import java.security.BasicPermission;
import java.security.GeneralSecurityException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.time.Period;
import java.util.Collections;

import casio.calculator.dialogs.InputDialog;
import casio.help.FunctionsDialog;

final class VectorState {
    static GeneralSecurityException securityError;
    volatile Runnable task;
    transient DayOfWeek day;
    public FunctionsDialog state;

    final InputDialog createDialog(Thread thread) {
        return null;
    }

    synchronized LocalDate currentDate() {
        return null;
    }

    synchronized Period computePeriod(ShortBuffer buffer, OffsetTime time, LocalDate date, System system) {
        return null;
    }

    public Collections wrapCollections(BasicPermission permission) {
        return null;
    }
}
