package casio.expr.io;

import casio.expr.matrix.ExpressionList;

public interface TokenParser<I> {
    public ExpressionList parse(I input);
}
