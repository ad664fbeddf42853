/*
 * Presenter that evaluates base-N expressions with one BaseCalculator instance held for its
 * lifetime. evaluate delegates straight to the calculator. evaluateAsync copies the list,
 * validates it, checks its units and formats it, then computes a single NumberToken with the
 * repository's settings. It wraps that token in a one-token list and delivers an EvaluationResult
 * tagged with the output base, all on the calling thread before it returns.
 */
package casio.calculator.menu;

import casio.calculator.CalculatorContract.EditorView;
import casio.calculator.CalculatorContract.ListView;
import casio.calculator.CalculatorPresenter;
import casio.engine.calc.ExpressionUtil;
import casio.engine.core.number.Radix;
import casio.engine.calc.base.BaseCalculator;
import casio.calc.functions.ExprFormatter;
import casio.symbolic.eval.task.TaskBase.CalcResultCallback;
import casio.expression.util.UnitExpressionChecker;
import casio.token.Token;
import casio.expr.token.digit.NumberToken;
import casio.expr.matrix.ExpressionList;

import com.ralbero.calc.ti36.main.MainActivity;

import java.io.InvalidObjectException;
import java.nio.ShortBuffer;

public class Evaluator extends CalculatorPresenter implements ActionBridge.Dispatcher {

    public Character marker;
    private final BaseCalculator baseCalculator = new BaseCalculator();

    public Evaluator(MainActivity activity, ListView listView, EditorView editorView) {
        super(activity, listView, editorView);
    }

    /**
     * Validation and the unit check run on the unformatted list, and the list returned by
     * ExprFormatter is the one that gets evaluated.
     */
    private ExpressionList preprocess(ExpressionList original) {
        ExpressionUtil.validate(original);
        UnitExpressionChecker.check(original);
        return ExprFormatter.format(original);
    }

    private ShortBuffer shortBufferStub() {
        return null;
    }

    @Override
    public ExpressionList evaluate(ExpressionList expression, Radix inputBase, Radix outputBase) {
        // Unlike evaluateAsync, this path does no copying or preprocessing, and exceptions
        // propagate to the caller.
        return baseCalculator.evaluate(expression, inputBase, outputBase);
    }

    @Override
    public void evaluateAsync(ExpressionList expression,
                              Radix inputBase,
                              Radix outputBase,
                              CalcResultCallback callback) {
        try {
            // Preprocessing is applied to the list returned by copyList rather than to the
            // argument itself.
            ExpressionList cloneExpression = expression.copyList();
            ExpressionList preprocessedExpression = preprocess(cloneExpression);
            NumberToken numberToken =
                    baseCalculator.evaluateNumber(preprocessedExpression, inputBase, outputBase, getRepository().getSettings());
            ExpressionList numberTokenList = new ExpressionList(new Token[]{numberToken});
            EvaluationResult result = new EvaluationResult(numberTokenList, outputBase);
            callback.onSuccess(result);
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    protected StringBuffer stringBufferStub() {
        return null;
    }

    protected InvalidObjectException invalidObjectStub() {
        return null;
    }
}
