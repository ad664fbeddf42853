/*
 * Base prefix operator for function-style tokens. Subclasses override formatBody to render their
 * body, and the final toExpressionString appends an optional exponent after it. The exponent stays
 * null until setExponent stores one, and while it is null only the body is produced.
 */
package casio.e.e.f.operator;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.calc.functions.ExprFormatter;
import casio.engine.eval.tree.nodes.ClickAction;
import casio.expression.util.FormulaParser;
import casio.e.operator.OperatorType;
import casio.expr.operator.InfixOperatorToken;
import casio.expr.operator.OperatorFactory;
import casio.expr.operator.PrefixOperator;

public class PowerOp extends PrefixOperator {
    private ExpressionList exponent;

    /**
     * Fills the precedence slot with 121; the two-argument constructor fills the same slot from
     * its argument.
     */
    public PowerOp(String symbol) {
        super(symbol, OperatorType.OPERATOR, 121);
    }

    public PowerOp(String symbol, int precedence) {
        super(symbol, OperatorType.OPERATOR, precedence);
    }

    private CharSequence getDescription() {
        return null;
    }

    /**
     * Default body is the operator string followed by the rendered operand in parentheses, for
     * example sin(x) for operator string sin and operand x.
     */
    protected String formatBody(EvalContext evalContext, ClickAction children) {
        return getOperatorString() + "(" + children.getOperand().render(evalContext) + ")";
    }

    public void setExponent(ExpressionList exponent) {
        this.exponent = exponent;
    }

    /**
     * Subclasses can change only the body, not the exponent layout. An exponent whose formatted
     * precedence is below the power operator's is wrapped, as in body^(n+1); otherwise it is
     * appended bare, as in body^2.
     */
    public final String toExpressionString(EvalContext context, ClickAction data) {
        String s = formatBody(context, data);
        if (exponent != null) {
            InfixOperatorToken powerOp = OperatorFactory.power();
            // the exponent needs parentheses when it binds looser than ^
            if (ExprFormatter.format(exponent, context).precedence() < powerOp.getPrecedence()) {
                s = s + "^(" + FormulaParser.format(exponent, context) + ")";
            } else {
                s = s + "^" + FormulaParser.format(exponent, context);
            }
        }
        return s;
    }

    public ExpressionList getExponent() {
        return exponent;
    }
}
