/*
 * Carries one OffsetDateTime, visible to subclasses and same-package code.
 */
package casio.calc.units.basic;

import java.time.OffsetDateTime;

public class Moment {

	protected OffsetDateTime time;

}
