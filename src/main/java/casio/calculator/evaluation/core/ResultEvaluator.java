package casio.calculator.evaluation.core;

import casio.e.a.result.FormatResult;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.AbstractEvaluator;
import casio.symbolic.eval.Evaluator;
import casio.symbolic.eval.context.EvalContext;

/**
 * Evaluates the whole input under the handler the context's output asks for: N(...) for a decimal
 * result, Rationalize(...) for an exact one.
 */
public class ResultEvaluator implements Evaluator {

    @Override
    public FormatResult evaluate(ExpressionList tokens, EvalContext ctx) {
        AbstractEvaluator evaluator = ctx.isExact()
                ? new AbstractEvaluator.ExactEvaluator() : new AbstractEvaluator.NumericEvaluator();
        return evaluator.evaluate(tokens, ctx);
    }
}
