/*
 * CalcException subclass whose three constructors forward nothing, a message or a cause to the
 * parent, and which adds three fields.
 */
package casio.errors;

import java.io.StringWriter;
import java.nio.InvalidMarkException;

public class WrappedCalcException extends CalcException {
  public WrappedCalcException() {
    super();
  }

  public WrappedCalcException(String message) {
    super(message);
  }
  
  public WrappedCalcException(Throwable cause) {
    super(cause);
  }
  
  public InvalidMarkException markError;

  private StringWriter writer;

  private Runnable task;
}
