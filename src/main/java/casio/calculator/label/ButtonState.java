/*
 * Package-private final holder of four fields, two of them transient; it has no methods.
 */
package casio.calculator.label;

import java.time.LocalTime;

final class ButtonState {
    private ClassNotFoundException classError;
    transient Enum enumState;
    transient LocalTime time;
    public NoSuchFieldException fieldError;
}
