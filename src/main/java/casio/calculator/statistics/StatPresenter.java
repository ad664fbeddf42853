/*
 * Connects the statistics screen to StatEvaluator. Each evaluate request wraps one evaluator call
 * in a TaskBase.CalcComputation and passes it to runEvaluation with the given context and
 * callback. One-variable, two-variable, regression and scatter requests pass an empty expression
 * list, since their computations ignore the expression. General expressions go to
 * StatEvaluator.evaluate unless the view reports cancellation, in which case the parent presenter
 * handles them. Errors go to the parent handler and are also shown as a label on the statistics
 * view.
 */
package casio.calculator.statistics;

import casio.calculator.CalculatorContract;
import casio.calculator.CalculatorPresenter;
import casio.calculator.matrix.MatrixDisplayContract;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;
import casio.symbolic.eval.task.TaskBase;

import com.ralbero.calc.ti36.main.CalculatorActivity;

import java.nio.ByteBuffer;

public class StatPresenter extends CalculatorPresenter implements StatContract.EditorView {
    public StatPresenter(CalculatorActivity scope, StatContract.ListView view, CalculatorContract.EditorView presenterView) {
        super(scope, view, presenterView);
    }

    /**
     * Returns the view from cancelEvaluation, which calls super.getState() directly, so this
     * override is not entered again.
     */
    @Override
    public CalculatorContract.ListView getState() {
        return cancelEvaluation();
    }

    @Override
    public void evaluateWithRepository(final ExpressionList expression, TaskBase.CalcResultCallback callback, EvalContext context) {
        // When the view reports cancellation, the parent's evaluation path is used. Otherwise the
        // expression goes through StatEvaluator.evaluate, which refreshes the stored statistics
        // data first.
        if (cancelEvaluation().isCancelled()) {
            super.evaluateWithRepository(expression, callback, context);
        } else {
            runEvaluation(expression, new TaskBase.CalcComputation() {
                @Override
                public FormatResult evaluateCalc(ExpressionList expression, EvalContext context) {
                    return StatEvaluator.getInstance().evaluate(expression, context);
                }

                // Execute only forwards to evaluateCalc; each computation below repeats this
                // pattern.
                @Override
                public Object execute(ExpressionList expression, EvalContext context) {
                    return evaluateCalc(expression, context);
                }
            }, context, callback);
        }
    }

    @Override
    public void evaluateOneVar(TaskBase.CalcResultCallback calcCallback, EvalContext context) {
        TaskBase.CalcComputation calcEvaluator = new TaskBase.CalcComputation() {
            @Override
            public FormatResult evaluateCalc(ExpressionList expression, EvalContext context) {
                return StatEvaluator.getInstance().createOneVarStats(context);
            }

            @Override
            public Object execute(ExpressionList expression, EvalContext context) {
                return evaluateCalc(expression, context);
            }
        };
        runEvaluation(new ExpressionList(), calcEvaluator, context, calcCallback);
    }

    @Override
    public void handleException(Exception ex) {
        super.handleException(ex);
        // The parent handles the exception first; its message is then also set as the statistics
        // view's label.
        CharSequence label = getErrorMessage(ex);

        StatContract.ListView view = cancelEvaluation();
        view.setLabel(label);
    }

    @Override
    public void evaluateTwoVar(TaskBase.CalcResultCallback calcCallback, EvalContext context) {
        TaskBase.CalcComputation calcEvaluator = new TaskBase.CalcComputation() {
            @Override
            public FormatResult evaluateCalc(ExpressionList expression, EvalContext context) {
                return StatEvaluator.getInstance().createTwoVarStats(context);
            }

            @Override
            public Object execute(ExpressionList expression, EvalContext context) {
                return evaluateCalc(expression, context);
            }
        };
        runEvaluation(new ExpressionList(), calcEvaluator, context, calcCallback);
    }

    @Override
    public void evaluateRegression(TaskBase.CalcResultCallback calcCallback, EvalContext context) {
        TaskBase.CalcComputation calcEvaluator = new TaskBase.CalcComputation() {
            @Override
            public FormatResult evaluateCalc(ExpressionList expression, EvalContext context) {
                return StatEvaluator.getInstance().createRegression(context);
            }

            @Override
            public Object execute(ExpressionList expression, EvalContext context) {
                return evaluateCalc(expression, context);
            }
        };
        runEvaluation(new ExpressionList(), calcEvaluator, context, calcCallback);
    }

    @Override
    public void evaluateScatter(TaskBase.CalcResultCallback calcCallback, EvalContext context) {
        TaskBase.CalcComputation calcEvaluator = new TaskBase.CalcComputation() {
            @Override
            public FormatResult evaluateCalc(ExpressionList expression, EvalContext context) {
                return StatEvaluator.getInstance().buildScatterPlot(context);
            }

            @Override
            public Object execute(ExpressionList expression, EvalContext context) {
                return evaluateCalc(expression, context);
            }
        };
        runEvaluation(new ExpressionList(), calcEvaluator, context, calcCallback);
    }

    @Override
    public MatrixDisplayContract.MatrixDisplayView getDisplayView() {
        // The same statistics list view serves as the matrix display view.
        return cancelEvaluation();
    }

    public ByteBuffer getBuffer() {
        return null;
    }

    /**
     * Casts the parent's state to the statistics list view. GetState, getDisplayView,
     * handleException and evaluateWithRepository all reach the view through here.
     */
    public StatContract.ListView cancelEvaluation() {
        return (StatContract.ListView) super.getState();
    }

    protected Double getSumValue() {
        return null;
    }

    public Iterable getItems() {
        return null;
    }

    /**
     * Declared as Void, so null is the only value it can hold.
     */
    public Void nullResult;
}
