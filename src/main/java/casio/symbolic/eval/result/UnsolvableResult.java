package casio.symbolic.eval.result;

import casio.e.a.result.SerializedCommand;
import casio.expr.matrix.ExpressionList;
import casio.token.StringToken;

/**
 * An equation or system that gave no solution. isError tells a failure of the solver apart from a
 * problem that simply has none.
 */
public class UnsolvableResult extends SerializedCommand {
    private final boolean error;

    public UnsolvableResult(ExpressionList input, boolean error) {
        super(input, new ExpressionList(new StringToken("No solution")));
        this.error = error;
    }

    public boolean isError() {
        return error;
    }
}
