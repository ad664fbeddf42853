package casio.calculator.statistics;

import casio.calculator.CalculatorContract;
import casio.calculator.matrix.MatrixDisplayContract;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.task.TaskBase;

/**
 * Contract between the statistics display and its presenter.
 */
public class StatContract {

    /**
     * The statistics display: a matrix display that shows the data and the error text as its
     * label. While it is cancelled (not editing data) evaluations take the plain calculator path.
     */
    public interface ListView extends MatrixDisplayContract.MatrixDisplayView {
        boolean isCancelled();

        void setLabel(CharSequence label);
    }

    /**
     * The statistics presenter: each statistic is computed from the data held in the context.
     */
    public interface EditorView extends CalculatorContract.PresenterView {
        void evaluateOneVar(TaskBase.CalcResultCallback callback, EvalContext context);

        void evaluateTwoVar(TaskBase.CalcResultCallback callback, EvalContext context);

        void evaluateRegression(TaskBase.CalcResultCallback callback, EvalContext context);

        void evaluateScatter(TaskBase.CalcResultCallback callback, EvalContext context);

        MatrixDisplayContract.MatrixDisplayView getDisplayView();
    }
}
