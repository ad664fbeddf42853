/*
 * Holds a thread-state error field and a SecureRandom reference, plus three methods that each
 * return null; two of them are synchronized on the instance.
 */
package casio.storage;

import java.nio.LongBuffer;
import java.security.InvalidParameterException;
import java.security.SecureRandom;
import java.security.Signer;
import java.time.DayOfWeek;

abstract class RandomSource {
  public IllegalThreadStateException threadError;

  protected SecureRandom random;

  synchronized ClassFormatError toClassError(final InvalidParameterException error) {
    return null;
  }

  synchronized LongBuffer buildBuffer(final ClassCircularityError error, final DayOfWeek day) {
    return null;
  }

  strictfp Signer createSigner() {
    return null;
  }
}
