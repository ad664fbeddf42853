package casio.calculator.statistics;

import casio.e.a.result.FormatResult;
import casio.calculator.matrix.MatrixDisplayContract;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.task.TaskBase;

/**
 * Contract between the statistics display and its presenter.
 */
public class StatContract {

    /**
     * The statistics display: a matrix display that shows the data and the error text as its
     * label. While it is cancelled (editing data) evaluations take the plain calculator path.
     */
    public interface ListView extends MatrixDisplayContract.MatrixDisplayView {
        boolean isCancelled();

        void setLabel(CharSequence label);

        /**
         * Empties the data tables.
         */
        void clearData();

        /**
         * Shows the page's input on the result line (the stat type as a prompt).
         */
        default void setInput(FormatResult input) {
            showResult(input);
        }

        /**
         * Shows or hides the progress of a computation.
         */
        default void setPending(boolean pending) {
            if (pending) onFinish();
            else reset();
        }

        /**
         * Computes the statistic of the current stat type: the one-variable results or the
         * regression.
         */
        void computeStatistic();
    }

    /**
     * The statistics presenter: each statistic is computed from the data held in the context.
     */
    public interface EditorView extends MatrixDisplayContract.MatrixDisplayHost {
        void evaluateOneVar(TaskBase.CalcResultCallback callback, EvalContext context);

        void evaluateTwoVar(TaskBase.CalcResultCallback callback, EvalContext context);

        void evaluateRegression(TaskBase.CalcResultCallback callback, EvalContext context);

        void evaluateScatter(TaskBase.CalcResultCallback callback, EvalContext context);

        MatrixDisplayContract.MatrixDisplayView getDisplayView();

        @Override
        default MatrixDisplayContract.MatrixDisplayView getMatrixView() {
            return getDisplayView();
        }
    }
}
