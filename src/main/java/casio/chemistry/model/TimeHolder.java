/*
 * Holds one transient, package-visible LocalTime field.
 */
package casio.chemistry.model;

import java.time.LocalTime;

/**
 * stub holder
 */
public class TimeHolder {
    transient LocalTime time;
}
