/*
 * Single-method callback that is handed an ExpressionJsonWriter and may throw
 * ExpressionParseException.
 */
package casio.storage;

import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.matrix.json.ExpressionParseException;

public interface Visitor {
  void visit(ExpressionJsonWriter writer) throws ExpressionParseException;
}
