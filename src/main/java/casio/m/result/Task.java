package casio.m.result;

import android.content.Context;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;

import org.matheclipse.core.interfaces.IExpr;

/**
 * A task will be executed when you want calculate result
 */
public interface Task {
    String getTitle(Context context);

    /**
     * Calculate result here.
     * If task solve the problem, you should create result from it and call {@link ResultCollector#addResult(String, casio.e.a.result.FormatResult)}
     *
     * @param processedInput fully processed token list that need processing
     * @param originalInput  did not process input, original input
     */
    void execute(ExpressionList processedInput,
                 String originalInput, EvalContext evalContext,
                 IExpr expr, ResultCollector collector,
                 Context context);
}
