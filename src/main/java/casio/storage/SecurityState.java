/*
 * Keeps two transient fields, which Java serialization skips, and one method synchronized on the
 * instance that returns null.
 */
package casio.storage;

import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.Security;
import java.time.Period;

abstract class SecurityState {
  transient Security security;
  transient Period period;

  synchronized AlgorithmParameters loadParameters(final AccessController controller, final Short value, final NullPointerException error) {
    return null;
  }
}
