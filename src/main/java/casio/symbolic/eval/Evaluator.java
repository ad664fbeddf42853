/*
 * Defines the contract for turning a token list and an EvalContext into a FormatResult, which
 * AbstractEvaluator implements. The static helpers forward each call to ExpressionEngine, either
 * to its static methods or to the shared instance, adding no logic of their own.
 */
package casio.symbolic.eval;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import java.util.List;

public interface Evaluator {
    /**
     * Implementations may reject input; AbstractEvaluator throws ParseFileError on an empty list.
     */
    FormatResult evaluate(ExpressionList lsTokens, EvalContext ctx);

    /**
     * The shared computer-algebra engine; the static methods below hand on to it.
     */
    static ExpressionEngine getInstance() {
        return ExpressionEngine.getInstance();
    }

    /**
     * Works on an already built IExpr through the shared instance, unlike the overloads below,
     * which call static ExpressionEngine methods.
     */
    static IExpr evaluate(IExpr value) {
        return ExpressionEngine.getInstance().evaluate(value);
    }

    /**
     * The approximate flag passes through unchanged; ExpressionEngine decides what it does.
     */
    static FormatResult evaluate(ExpressionList tokens, String text, EvalContext ctx, boolean approximate) {
        return ExpressionEngine.evaluate(tokens, text, ctx, approximate);
    }

    static FormatResult evaluateResult(ExpressionList tokens, EvalContext ctx) {
        return ExpressionEngine.evaluateResult(tokens, ctx);
    }

    static FormatResult evaluateToResult(ExpressionList tokens, EvalContext ctx) {
        return ExpressionEngine.evaluateToResult(tokens, ctx);
    }

    static ExpressionList evaluateToList(ExpressionList tokens, EvalContext ctx) {
        return ExpressionEngine.evaluateToList(tokens, ctx);
    }

    static FormatResult toFormatResult(ExpressionList tokens, EvalContext ctx) {
        return ExpressionEngine.toFormatResult(tokens, ctx);
    }

    /**
     * All five arguments, including the outputs list and the solutions AST, are forwarded in the
     * same order.
     */
    static FormatResult solve(ExpressionList input, List<ExpressionList> outputs, IAST solutions, EvalContext ctx,
                              boolean approximate) {
        return ExpressionEngine.solve(input, outputs, solutions, ctx, approximate);
    }
}
