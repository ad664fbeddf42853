/*
 * Holds a single protected Instant for subclasses or same-package code.
 */
package casio.matrix.ui;

import java.time.Instant;

public class Timestamped {

    protected Instant instant;
}
