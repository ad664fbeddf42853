/*
 * Class holding two transient time fields plus a static method and an instance method, both of
 * which ignore their arguments and return null.
 */
package casio.calculator.solver.model;

import casio.calculator.dialogs.ResultFormatDialog;

import java.security.AlgorithmParameters;
import java.time.LocalTime;
import java.time.ZonedDateTime;

public class TimeInfo {
    transient LocalTime time;
    transient ZonedDateTime zonedTime;

    /**
     * Static and package-visible; the result does not depend on any of the three parameters.
     */
    static ArrayIndexOutOfBoundsException createFormatError(ResultFormatDialog resultFormatDialog, ClassNotFoundException classNotFound, AlgorithmParameters algorithmParameter) {
        return null;
    }

    public TimeInfo() {
    }

    public Float getFloatValue(NoSuchMethodException missingEx) {
        return null;
    }
}
