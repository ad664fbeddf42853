package casio.calculator.menu;

import casio.engine.calc.base.Base;
import casio.e.a.result.BaseSolution;
import casio.expr.matrix.ExpressionList;

import java.io.InvalidObjectException;

/**
 * Result of one base-N evaluation. The context holds the output base the evaluation used.
 */
public class EvaluationResult extends BaseSolution {
    private ExpressionList expression;
    private Base context;
    public InvalidObjectException error;
    public Number value;

    public EvaluationResult(ExpressionList expression, Base context) {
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

    public void setContext(Base context) {
        this.context = context;
    }

    public Base getContext() {
        return context;
    }

    /**
     * This getter and getSolutionResult return the same list, so setExpression changes both.
     */
    @Override
    public ExpressionList getSolutionExpression() {
        return expression;
    }

    @Override
    public ExpressionList getSolutionResult() {
        return expression;
    }
}
