/*
 * Represents a logarithm operator rendered as Log(operand), or as Log(base,operand) once setBase
 * has stored a base. PowerOp supplies exponent handling.
 */
package casio.e.e.f.operator;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.engine.eval.tree.nodes.ClickAction;
import casio.expression.util.FormulaParser;

public class LogOp extends PowerOp {
    private ExpressionList base;

    public LogOp() {
        super("LogOp");
    }

    @Override
    protected String formatBody(EvalContext context, ClickAction children) {
        StringBuilder builder = new StringBuilder();
        builder.append("Log");
        builder.append("(");

        // The base is written before the operand, unlike LimitOp's bound, which follows it. For
        // example, base 2 and operand 8 give Log(2,8); with a null base the result is just Log(8).
        if (base != null) {
            builder.append(FormulaParser.format(base, context));
            builder.append(",");
        }

        builder.append(children.getOperand().render(context));
        builder.append(")");
        return builder.toString();
    }

    public void setBase(ExpressionList base) {
        this.base = base;
    }

    public ExpressionList getBase() {
        return base;
    }
}
