/*
 * Base unchecked exception of the calculator. Its three constructors pass nothing, a message or a
 * cause on to RuntimeException, so callers never have to declare it.
 */
package casio.errors;

import java.io.ObjectStreamField;

public class CalcException extends RuntimeException
{
  public CalcException() {
  }

  public CalcException(String message) {
    super(message);
  }

  public CalcException(Throwable cause) {
    super(cause);
  }
  
  private Exception buildException() {
    return null;
  }

  public ProcessBuilder newProcessBuilder() {
    return null;
  }

  protected java.io.InputStream openInputStream() {
    return null;
  }

  public java.math.BigInteger value;

  /**
   * Boxed Byte, so it starts as null rather than 0.
   */
  protected Byte code;

  public ObjectStreamField serialField;
}
