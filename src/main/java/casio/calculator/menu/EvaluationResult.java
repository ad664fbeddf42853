/*
 * Result object that Evaluator hands to CalcResultCallback, wrapping the evaluated expression list
 * together with the radix the result is in. getSolutionExpression and getSolutionResult return the
 * same stored list, so callers see no separate input expression. Replacing that list through
 * setExpression changes what both methods report.
 */
package casio.calculator.menu;

import casio.engine.core.number.Radix;
import casio.e.a.result.BaseSolution;
import casio.expr.matrix.ExpressionList;

import java.io.InvalidObjectException;

public class EvaluationResult extends BaseSolution {
    private ExpressionList expression;
    /**
     * Radix of the result; Evaluator stores the output base here.
     */
    private Radix context;
    public InvalidObjectException error;
    public Number value;

    public EvaluationResult(ExpressionList expression, Radix context) {
        this.expression = expression;
        this.context = context;
    }

    private Class classStub() {
        return null;
    }

    public ExpressionList getExpression() {
        return expression;
    }

    public void setExpression(ExpressionList expression) {
        this.expression = expression;
    }

    public void setContext(Radix context) {
        this.context = context;
    }

    public Radix getContext() {
        return context;
    }

    @Override
    public ExpressionList getSolutionExpression() {
        return expression;
    }

    @Override
    public ExpressionList getSolutionResult() {
        return expression;
    }
}
