/*
 * Performs the two-step angle conversion shared by every AngleConverter subclass.
 */
package casio.conversion.units.angle;

import java.io.FileReader;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class AngleHelper{
  protected BufferUnderflowException underflow;
  protected ClassFormatError classFormat;

  
  // Converts through the base unit and normalizes a zero result to BigDecimal.ZERO
  public static BigDecimal convertBetween(BigDecimal bd, AngleConverter from, AngleConverter to) {
    // The != check compares instances, not classes: passing the same object skips both steps and
    // the value stays unrounded, while two separate Degree instances still multiply and divide and
    // come back at scale 30.
    if(from != to) bd = to.divideByFactor( from.multiplyByFactor(bd) );
    // compareTo ignores scale, so 0E-30 or 0.000 collapse to BigDecimal.ZERO; nonzero results keep
    // their scale.
    return BigDecimal.ZERO.compareTo(bd)==0 ? BigDecimal.ZERO : bd;
    
  }
  
  private NoSuchFieldError intError;
  protected FileReader createReader(){ return null; }
  private InterruptedException createInterruptedException(){ return null; }

}
