/*
 * Represents a limit operator rendered as Limit(operand), or as Limit(operand,bound) once setBound
 * has stored a bound. Exponent handling comes from PowerOp.
 */
package casio.e.e.f.operator;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.engine.eval.tree.nodes.ClickAction;
import casio.expression.util.FormulaParser;

import java.io.FilterOutputStream;

public class LimitOp extends PowerOp {
    public FilterOutputStream outputStream;
    private ExpressionList bound;

    public LimitOp() {
        super("LimOp");
    }

    @Override
    protected String formatBody(EvalContext context, ClickAction children) {
        StringBuilder builder = new StringBuilder();
        builder.append("Limit(");
        builder.append(children.getOperand().render(context));

        // The bound is null after construction, and in that case the comma and bound are left out.
        // For example, operand 1/x with a bound formatted as 0 gives Limit(1/x,0).
        if (bound != null) {
            builder.append(",");
            builder.append(FormulaParser.format(bound, context));
        }

        builder.append(")");
        return builder.toString();
    }

    public void setBound(ExpressionList bound) {
        this.bound = bound;
    }

    public ExpressionList getBound() {
        return bound;
    }
}
