/*
 * Abstract base for asynchronous expression evaluation: it stores the presenter, the evaluation
 * settings, an optional result callback and a cancellation flag, and leaves scheduling to
 * subclasses. execute forwards to executeAsync with the settings given at construction, while
 * cancel marks the flag and asks the subclass's current Stoppable to stop. CalcComputation and
 * CalcResultCallback narrow the generic interfaces to FormatResult.
 */
package casio.symbolic.eval.task;

import casio.calculator.CalculatorPresenter;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Template for evaluating expressions asynchronously.
 */
public abstract class TaskBase<R> {

    protected final CalculatorPresenter context;

    protected final EvalContext settings;

    protected final ResultCallback<R> callback; // null if you only want exec without receiving result
    /**
     * Set by cancel and never cleared here, so once cancelled the object stays cancelled for every
     * later execution.
     */
    protected final AtomicBoolean cancelled = new AtomicBoolean(false);

    public TaskBase(CalculatorPresenter context, EvalContext settings, ResultCallback<R> callback) {
        this.context = context;
        this.settings = settings;
        this.callback = callback;
    }

    public interface ResultCallback<R> {
        void onSuccess(R result);
        void onError(Exception e);
    }

    public interface Computation<R> {
        R evaluate(ExpressionList expr, EvalContext settings);
    }

    /**
     * A computation whose result is a FormatResult, given by evaluateCalc; evaluate, compute and
     * execute hand that result on untyped, as the runner takes it.
     */
    @SuppressWarnings("rawtypes")
    public interface CalcComputation extends Computation {
        FormatResult evaluateCalc(ExpressionList expr, EvalContext settings);

        @Override
        default Object evaluate(ExpressionList expr, EvalContext settings) {
            return evaluateCalc(expr, settings);
        }

        default Object compute(ExpressionList expr, EvalContext settings) {
            return evaluateCalc(expr, settings);
        }

        default Object execute(ExpressionList expr, EvalContext settings) {
            return evaluateCalc(expr, settings);
        }
    }


    /**
     * Redeclares both methods with onSuccess taking FormatResult, so one implementation serves
     * wherever a ResultCallback of FormatResult is expected.
     */
    public interface CalcResultCallback extends ResultCallback<FormatResult> {
        void onSuccess(FormatResult result);

        @Override
        void onError(Exception e);
    }

    public abstract Stoppable getCurrentTask();

    public void execute(final ExpressionList expr) {
        executeAsync(expr, settings);
    }

    public abstract void executeDelayed(final ExpressionList expr, int ms);

    /**
     * Should utilize another thread rather than UI Event Handler thread.
     */
    public abstract void executeAsync(ExpressionList expr, EvalContext settings);

    /**
     * Setting the flag first means a later executeAsync in TaskRunner does not launch; the null
     * check covers the case where nothing has been executed yet.
     */
    public void cancel() {
        cancelled.set(true);
        if (getCurrentTask() != null) {
            getCurrentTask().stopTask();
        }
    }

    public StackOverflowError getStackError() {
        return null;
    }

    private IOException getIoError() {
        return null;
    }
}
