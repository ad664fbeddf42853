package casio.calculator.input;

import casio.calculator.CalculatorContract;
import casio.calculator.solver.model.FourVariableRoot;
import casio.calculator.solver.model.QuadraticResult;
import casio.calculator.solver.model.SolutionList;
import casio.calculator.solver.model.ThreeVariableRoot;
import casio.calculator.solver.model.TwoVariableRoot;
import casio.calculator.matrix.MatrixViewActions;
import casio.calculator.mode.InequalityMode;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.e.a.result.FormatResult;
import casio.symbolic.eval.task.TaskBase.CalcResultCallback;
import casio.symbolic.eval.task.TaskBase.ResultCallback;

import java.io.CharArrayReader;
import java.nio.BufferOverflowException;

public class MatrixContract {
    protected CharArrayReader reader;
    protected BufferOverflowException overflowError;
    protected Character marker;
    private NoSuchFieldError fieldError;

    /**
     * View side of a matrix-based solve mode. It owns the input grid that the presenter reads.
     */
    public interface View2 extends CalculatorContract.ListView, MatrixViewActions {

        /**
         * Gets both the raw items and the formatted result for the selected cell.
         */
        void onValueSet(ExpressionList items, FormatResult rawInput);


        ArrayExpression getInputMatrix();


        void resetMatrices();


        boolean isMatrixShown();


        /**
         * True only when the final cell of the grid is selected.
         */
        boolean isLastCellSelected();

        void setMatrixVisible(boolean visible);

        /**
         * Ends an evaluation: the busy spinner stops and the input line's cursor goes back to its
         * start; the result line and its label stay.
         */
        void clearDisplay();

        /**
         * The label shown before the result, e.g. "x1=".
         */
        void setExpressions(ExpressionList label);

        void setResult(FormatResult result);

        /**
         * A message shown in place of a result, e.g. "No Solution".
         */
        void setMessage(ExpressionList message);

        /**
         * Lays the result line out again after its content changed.
         */
        void refreshLayout();
    }

    /**
     * Each request solves the view's current input matrix. The outcome arrives through the given
     * callback, as either a value or an error.
     */
    public interface PresenterView extends CalculatorContract.PresenterView {

        void evaluateMatrix(InequalityMode inequalityMode,
                            CalcResultCallback callback);


        void requestInverse(ResultCallback<TwoVariableRoot> callback);


        void requestTranspose(ResultCallback<ThreeVariableRoot> callback);


        void requestRowEchelon(ResultCallback<FourVariableRoot> callback);


        void requestSteps(ResultCallback<QuadraticResult> callback);


        void requestTable(ResultCallback<SolutionList> callback);
    }
}
