/*
 * Calculator exception for expression failures, built either from a message or from a matheclipse
 * parser MathException, which becomes its cause.
 */
package casio.errors;

import java.io.DataInputStream;
import java.math.BigInteger;
import org.matheclipse.parser.client.math.MathException;

public class ExpressionError extends CalcException
{
  public ExpressionError(String message)
  {
    super(message);
  }

  /**
   * Through RuntimeException(Throwable), the cause's toString becomes this exception's message.
   */
  public ExpressionError(MathException e)
  {
    super(e);
  }

  /**
   * CalcException's buildException is private, so this is a separate method and not an override.
   */
  protected TypeNotPresentException buildException()
  {
    return null;
  }
  
  public DataInputStream openInput() {
    return null;
  }

  public BigInteger computeValue() {
    return null;
  }

  public java.io.DataOutputStream output;

  public java.lang.IllegalMonitorStateException monitorError;

  private java.lang.ThreadDeath threadDeath;

  private java.lang.ClassFormatError formatError;
}
