/*
 * Writes an ExpressionList into an output of type O and reports success as a boolean.
 */
package casio.expr.io;

import casio.expr.matrix.ExpressionList;

public interface TokenWriter<O> {
    public boolean write(ExpressionList tokens, O output);
}
