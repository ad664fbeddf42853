/*
 * Abstract holder of a public OffsetTime and a private StringBuffer; createAccessError always
 * returns null.
 */
package casio;

import java.nio.LongBuffer;
import java.time.OffsetTime;

abstract class AbstractHolder {

  private StringBuffer buffer;
  
  public OffsetTime offset;

  public IllegalAccessException createAccessError(LongBuffer cause) {
      return null;
  }
}
