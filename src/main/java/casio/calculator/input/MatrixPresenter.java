/*
 * Runs the solver requests for the matrix input screen. Each request reads the current input
 * matrix from the view returned by getState(), passes it or its first row to a solver, and reports
 * the outcome to a callback supplied by the caller. evaluateMatrix goes through the inherited
 * runEvaluation. The other five call prepareRequest first and run their solver on an AsyncTask
 * through LoadTask. getState() must return a MatrixContract.View2, because every request casts to
 * it.
 */
package casio.calculator.input;

import android.os.AsyncTask;
import android.view.View;

import casio.calculator.CalculatorContract;
import casio.calculator.CalculatorPresenter;
import casio.calculator.solver.model.FourVariableRoot;
import casio.calculator.solver.model.QuadraticResult;
import casio.calculator.solver.model.SolutionList;
import casio.calculator.solver.model.ThreeVariableRoot;
import casio.calculator.solver.model.TwoVariableRoot;
import casio.calculator.solver.equation.EquationSolver;
import casio.calculator.input.solver.ExpressionFormatter;
import casio.calculator.input.solver.MatrixSolver;
import casio.calculator.mode.InequalityMode;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.errors.ExtendedCalcException;
import casio.e.a.result.FormatResult;
import casio.symbolic.eval.task.TaskBase.CalcComputation;
import casio.symbolic.eval.task.TaskBase.CalcResultCallback;
import casio.symbolic.eval.task.TaskBase.ResultCallback;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.matrix.MatrixFactory;
import casio.token.Token;

import com.ralbero.calc.ti36.main.CalculatorActivity;

import java.io.BufferedReader;
import java.io.InvalidClassException;
import java.io.StringReader;

public class MatrixPresenter extends CalculatorPresenter implements MatrixContract.PresenterView {

    public MatrixPresenter(CalculatorActivity activity, MatrixContract.View2 view,
                           CalculatorContract.EditorView settings) {
        super(activity, view, settings);
    }

    /**
     * Initialises the repository, marks it ready and calls state.onFinish. Each request except
     * evaluateMatrix calls it before reading the matrix.
     */
    private void prepareRequest() {
        initRepository();
        repository.setReady(true);
        state.onFinish();
    }

    private IllegalStateException createStateError() {
        return null;
    }

    /**
     * The whole input matrix is wrapped as a single matrix token in a one-element list. The
     * computation unwraps arg.get(0) and formats only row 0 for the captured mode.
     */
    @Override
    public void evaluateMatrix(InequalityMode mode, CalcResultCallback callback) {

        MatrixContract.View2 view = (MatrixContract.View2) getState();
        ExpressionList items = new ExpressionList(new Token[]{MatrixFactory.wrap(view.getInputMatrix())});
        class ExpressionCalcComputation implements CalcComputation {
            @Override
            public FormatResult evaluateCalc(ExpressionList arg, EvalContext context) {
                AbstractMatrixToken token = (AbstractMatrixToken) arg.get(0);
                ArrayExpression matrix = token.getMatrix();
                ExpressionList[] row = matrix.getRow(0);
                return ExpressionFormatter.format(row, mode, repository);
            }

            /**
             * Delegates so both entry points return the same FormatResult.
             */
            @Override
            public Object evaluate(ExpressionList arg, EvalContext context) {
                return evaluateCalc(arg, context);
            }
        }
        CalcComputation computation = new ExpressionCalcComputation();

        runEvaluation(items, computation, getRepository(), callback);

    }


    public StringReader cancelEvaluation() {
        return null;
    }

    /**
     * Row 0 of the input goes to solveQuadratic on a background thread.
     */
    @Override
    public void requestSteps(ResultCallback<QuadraticResult> callback) {
        prepareRequest();
        MatrixContract.View2 view2 = (MatrixContract.View2) getState();
        ArrayExpression matrix = view2.getInputMatrix();
        ExpressionList[] rows = matrix.getRow(0);

        Worker<QuadraticResult, ExpressionList[]> worker = new Worker<QuadraticResult, ExpressionList[]>() {
            @Override
            public QuadraticResult compute(ExpressionList[] lists, View view) {
                EquationSolver solver = new EquationSolver();
                return solver.solveQuadratic(lists, repository);

            }
        };

        LoadTask<QuadraticResult, ExpressionList[]> loadTask =
                new LoadTask<>(worker, callback);
        loadTask.execute(rows);

    }


    /**
     * After the base handling, the view's label shows the error message.
     */
    @Override
    public void handleException(Exception e) {
        super.handleException(e);
        getState().setLabel(getErrorMessage(e));
    }


    /**
     * Only row 0 reaches solveSystem; any further rows of the matrix are not passed.
     */
    @Override
    public void requestTable(ResultCallback<SolutionList> callback) {
        prepareRequest();
        MatrixContract.View2 view2 = (MatrixContract.View2) getState();
        ArrayExpression matrix = view2.getInputMatrix();
        ExpressionList[] rows = matrix.getRow(0);
        Worker<SolutionList, ExpressionList[]> worker = new Worker<SolutionList, ExpressionList[]>() {
            @Override
            public SolutionList compute(ExpressionList[] lists, View view) {
                EquationSolver solver = new EquationSolver();
                return solver.solveSystem(lists, repository);

            }
        };

        LoadTask<SolutionList, ExpressionList[]> loadTask =
                new LoadTask<>(worker, callback);
        loadTask.execute(rows);
    }


    /**
     * The whole matrix goes to solveTwoVariables on a background thread.
     */
    @Override
    public void requestInverse(ResultCallback<TwoVariableRoot> callback) {
        prepareRequest();
        MatrixContract.View2 view2 = (MatrixContract.View2) getState();
        ArrayExpression matrix = view2.getInputMatrix();

        Worker<TwoVariableRoot, ArrayExpression> worker = new Worker<TwoVariableRoot, ArrayExpression>() {
            @Override
            public TwoVariableRoot compute(ArrayExpression input, View view) {
                return MatrixSolver.solveTwoVariables(input, repository);

            }
        };
        LoadTask<TwoVariableRoot, ArrayExpression> loadTask =
                new LoadTask<>(worker, callback);
        loadTask.execute(matrix);

    }


    /**
     * The whole matrix goes to solveThreeVariables on a background thread.
     */
    @Override
    public void requestTranspose(ResultCallback<ThreeVariableRoot> callback) {
        prepareRequest();
        MatrixContract.View2 view2 = (MatrixContract.View2) getState();
        ArrayExpression matrix = view2.getInputMatrix();

        Worker<ThreeVariableRoot, ArrayExpression> worker = new Worker<ThreeVariableRoot, ArrayExpression>() {
            @Override
            public ThreeVariableRoot compute(ArrayExpression input, View view) {
                return MatrixSolver.solveThreeVariables(input, repository);

            }
        };
        LoadTask<ThreeVariableRoot, ArrayExpression> loadTask =
                new LoadTask<>(worker, callback);
        loadTask.execute(matrix);

    }


    /**
     * The whole matrix goes to solveFourVariables on a background thread.
     */
    @Override
    public void requestRowEchelon(ResultCallback<FourVariableRoot> callback) {
        prepareRequest();
        MatrixContract.View2 view2 = (MatrixContract.View2) getState();
        ArrayExpression matrix = view2.getInputMatrix();

        Worker<FourVariableRoot, ArrayExpression> worker = new Worker<FourVariableRoot, ArrayExpression>() {
            @Override
            public FourVariableRoot compute(ArrayExpression input, View view) {
                return MatrixSolver.solveFourVariables(input, repository);

            }
        };
        LoadTask<FourVariableRoot, ArrayExpression> loadTask =
                new LoadTask<>(worker, callback);
        loadTask.execute(matrix);

    }

    /**
     * Runs a Worker on AsyncTask's background thread and passes its outcome to the callback on the
     * UI thread. M is the input type and T the result type.
     */
    static class LoadTask<T, M> extends AsyncTask<M, Void, T> {
        private final Worker<T, M> worker;
        private final ResultCallback<T> callback;
        protected InvalidClassException warning;
        public CloneNotSupportedException failure;
        private Exception error;
        private IllegalStateException stateError; private BufferedReader reader;

        LoadTask(Worker<T, M> task, ResultCallback<T> callback) {
            this.worker = task;
            this.callback = callback;
        }

        /**
         * Only params[0] is used, and the view argument is null. Exceptions are stored as they
         * are; Errors are wrapped in ExtendedCalcException so onPostExecute can pass them as an
         * Exception. Either way the method returns null.
         */
        @Override
        public final T doInBackground(M... params) {
            try {
                return worker.compute(params[0], null);
            } catch (Exception e) {
                this.error = e;
            } catch (Error error) {
                this.error = new ExtendedCalcException(error);
            }
            return null;
        }

        /**
         * A null value means failure. A worker that returns null without throwing leads to
         * onError(null).
         */
        @Override
        public void onPostExecute(T value) {
            if (value == null)
                callback.onError(error);
            else
                callback.onSuccess(value);

        }
    }
}
