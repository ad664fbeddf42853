/*
 * Parse error with the fixed message "Variable error." and no tokens, so TokenParseError(String)
 * leaves the token array null.
 */
package casio.errors.parser;

import java.io.FilterWriter;
import java.math.BigInteger;

public class VariableError extends TokenParseError {

  public VariableError() {
    super("Variable error.");
  }

  public Short computeCode() {
    return null;
  }
  public Runnable buildException() {return null;}

  public BigInteger number;
  protected FilterWriter filter;
}
