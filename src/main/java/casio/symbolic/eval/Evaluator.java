package casio.symbolic.eval;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;

public interface Evaluator {
    /**
     * AbstractEvaluator throws ParseFileError when the token list is empty.
     */
    FormatResult evaluate(ExpressionList lsTokens, EvalContext ctx);
}
