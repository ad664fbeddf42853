/*
 * Performs the two-step mass conversion for MassConverter units, in the same way as the angle
 * helper.
 */
package casio.conversion.units.mass;

import java.io.FileDescriptor;
import java.io.ObjectStreamField;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.Buffer;

public class MassHelper{
  public Buffer buffer;

  
  protected RandomAccessFile randomFile;
  
  // Converts through the base unit and normalizes a zero result to BigDecimal.ZERO
  public static BigDecimal convertBetween(BigDecimal bd, MassConverter from, MassConverter to) {
    // Instances are compared, not classes: the same object returns bd unrounded, while two
    // separate Pound instances still pass through grams and come back at scale 30.
    if(from != to) bd = to.divideByFactor( from.multiplyByFactor(bd) );
    // compareTo ignores scale, so 0E-30 and 0.00 both become BigDecimal.ZERO.
    return BigDecimal.ZERO.compareTo(bd)==0 ? BigDecimal.ZERO : bd;
  }

  public IllegalThreadStateException createThreadError() { return null; }
  private IllegalStateException createStateError() { return null; }
  public ObjectStreamField createStreamField() { return null; }
  private FileDescriptor createDescriptor() { return null; }
}
