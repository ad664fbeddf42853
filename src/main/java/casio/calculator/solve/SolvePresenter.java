/*
 * Drives the solve screen of an equation mode. With no expression typed, evaluate asks the
 * presenter view to solve the entered coefficients and hands the result to the SolveResultHandler;
 * otherwise it evaluates the typed coefficient and writes it into the selected cell. The handler
 * and this page point at each other: the constructor and setModel link them, onButtonClick routes
 * clicks to the handler while the state is SOLVE_RESULT, and the handler calls back through
 * displayResult, setState, enableInput and the solve view. The state moves to SOLVE_RESULT on a
 * solve, to EVAL_RESULT after a coefficient, and to NORMAL on a solve error or a clear. Many
 * base-page queries are reported as unsupported keys; four cursor queries move the matrix
 * selection instead while nothing is typed.
 */
package casio.calculator.solve;

import android.view.View;

import casio.calculator.CalculatorContract;
import casio.calculator.compute.BaseCalculatorPage;
import casio.calculator.display.CalcAction;
import casio.calculator.input.Callback;
import casio.calculator.input.MatrixContract;
import casio.calculator.input.solver.ExpressionFormatter;
import casio.calculator.solver.model.FourVariableRoot;
import casio.calculator.solver.model.QuadraticResult;
import casio.calculator.solver.model.SolutionList;
import casio.calculator.solver.model.ThreeVariableRoot;
import casio.calculator.solver.model.TwoVariableRoot;
import casio.calculator.solve.result.SolveResultHandler;
import casio.calculator.mode.CalculatorMode;
import casio.calculator.mode.InequalityMode;
import casio.calculator.mode.PolynomialSolverMode;
import casio.calculator.mode.SolveMode;
import casio.calculator.mode.SystemSolverMode;
import casio.expr.matrix.ExpressionList;
import casio.graph.item.CartesianFunction;
import casio.graph.item.GraphItem;
import casio.graph.theme.ColorPicker;
import casio.graph.theme.LightTheme;
import casio.graph.theme.ColorTheme;
import casio.symbolic.eval.Evaluator;
import casio.evaluator.config.mode.ComplexMode;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.context.OutputType;
import casio.e.a.result.FormatResult;
import casio.symbolic.eval.task.TaskBase.CalcResultCallback;
import casio.expression.util.FormulaParser;
import casio.e.e.symbol.Opcode;
import casio.settings.CalcSettings;
import casio.settings.GraphSettings;

import java.util.ArrayList;

/**
 * R is the result type accepted by the handler given to the constructor; every solve callback
 * casts its result to R unchecked.
 */
public class SolvePresenter<R> extends BaseCalculatorPage {
    /**
     * The solve mode this page was built for; evaluate, exportSolveXml and getMode branch on its
     * runtime type, degree and equation count.
     */
    private final SolveMode input;
    /**
     * May be null; the constructor, setModel and onButtonClick check it before use.
     */
    private SolveResultHandler<R> resultHandler;

    /**
     * Linking the handler here, and again in setModel, lets it reach the solve view and the
     * presenter view as soon as it receives a result.
     */
    public SolvePresenter(SolveMode input, SolveResultHandler<R> handler) {
        this.input = input;

        this.resultHandler = handler;
        if (resultHandler != null) {
            resultHandler.setPresenter(this);
        }
    }

    /**
     * Shared failure path of every solve callback: it resets the list view, lets the presenter
     * view handle the exception, returns the page to NORMAL and clears the display.
     */
    private void reportError(Exception e) {
        getListView().reset();
        ((MatrixContract.PresenterView) getPresenterView()).handleException(e);
        setState(CalcAction.NORMAL);
        ((MatrixContract.View2) view).clearDisplay();
    }

    /**
     * clearResult drops the old result before setResult stores the new one, clears the input,
     * hides the matrix and shows option 0. Only after that does the page enter SOLVE_RESULT, so
     * clicks reach the handler from then on.
     */
    private <T> void applyResult(T result, SolveResultHandler<T> solveResultHandler) {
        getListView().reset();
        ((MatrixContract.View2) view).clearDisplay();
        solveResultHandler.clearResult();
        solveResultHandler.setResult(result);

        setState(CalcAction.SOLVE_RESULT);
    }

    /**
     * Like the five overrides after it, this only reports an unsupported key; the ones returning a
     * boolean answer false.
     */
    @Override
    public void restoreState() {
        reportUnsupported();
    }

    @Override
    public boolean isReady() {
        reportUnsupported();
        return false;
    }

    @Override
    public boolean isDirty() {
        reportUnsupported();
        return false;
    }

    @Override
    public boolean isMatrixMode() {
        reportUnsupported();
        return false;
    }

    @Override
    public void saveState() {
        reportUnsupported();
    }

    @Override
    public boolean isComplexMode() {
        reportUnsupported();
        return false;
    }

    /**
     * Relinks the handler after the base stores the new presenter view, so the handler keeps
     * pointing at this page.
     */
    @Override
    public void setModel(CalculatorContract.PresenterView presenterView) {
        super.setModel(presenterView);
        if (resultHandler != null) {
            resultHandler.setPresenter(this);
        }
    }

    /**
     * Key indexes are never handled here; returning false leaves them to the caller.
     */
    @Override
    public boolean handleKey(int index) {
        return false;
    }

    /**
     * While a solve result is shown, every button click goes to the handler and counts as handled,
     * even ids the handler ignores. Without a handler the click is reported as unhandled. In any
     * other state the base page handles it.
     */
    @Override
    public boolean onButtonClick(View view) {
        switch (state) {
            case SOLVE_RESULT:
                if (resultHandler != null) {
                    resultHandler.onViewClicked(view);
                    return true;
                } else {
                    return false;
                }
            default:
                return super.onButtonClick(view);
        }
    }

    /**
     * Always returns true. Whether anything is typed decides between solving the mode and
     * evaluating one coefficient.
     */
    @Override
    public boolean evaluate(CalcResultCallback... arg) {
        if (isSolveMode()) {
            // A degree-2 polynomial gets a QuadraticResult through requestSteps; any other degree
            // gets a SolutionList through requestTable.
            if (input instanceof PolynomialSolverMode) {
                if (input.getDegree() != 2) {
                    Callback<SolutionList> callback = new Callback<SolutionList>() {
                        @Override
                        public void onSuccess(SolutionList result) {
                            // The cast to R is unchecked, so a handler built for another result
                            // type fails with a ClassCastException only once it reads this result.
                            applyResult((R) result, resultHandler);
                        }

                        @Override
                        public void onError(Exception e) {
                            reportError(e);
                        }
                    };
                    ((MatrixContract.PresenterView) presenterView).requestTable(callback);
                } else {
                    Callback<QuadraticResult> callback = new Callback<QuadraticResult>() {
                        @Override
                        public void onSuccess(QuadraticResult result) {
                            applyResult((R) result, resultHandler);
                        }

                        @Override
                        public void onError(Exception e) {
                            reportError(e);
                        }
                    };
                    ((MatrixContract.PresenterView) presenterView).requestSteps(callback);
                }
            } else if (input instanceof SystemSolverMode) {
                // The equation count picks both the request and the root type: 2 uses
                // requestInverse, 3 uses requestTranspose, 4 uses requestRowEchelon. Any other
                // count starts no request, yet evaluate still returns true.
                int equationCount = ((SystemSolverMode) input).getEquationCount();
                switch (equationCount) {
                    case 2: {
                        Callback<TwoVariableRoot> callback = new Callback<TwoVariableRoot>() {
                            @Override
                            public void onSuccess(TwoVariableRoot result) {
                                applyResult((R) result, resultHandler);
                            }

                            @Override
                            public void onError(Exception e) {
                                reportError(e);
                            }
                        };
                        ((MatrixContract.PresenterView) presenterView).requestInverse(callback);
                        break;
                    }
                    case 3:
                        Callback<ThreeVariableRoot> callback = new Callback<ThreeVariableRoot>() {
                            @Override
                            public void onSuccess(ThreeVariableRoot result) {
                                applyResult((R) result, resultHandler);
                            }

                            @Override
                            public void onError(Exception e) {
                                reportError(e);
                            }
                        };
                        ((MatrixContract.PresenterView) presenterView).requestTranspose(callback);
                        break;
                    // With forMode's handlers, four equations pair this FourVariableRoot with
                    // EquationSystemResultHandler, which steps through x, y, z and t.
                    case 4:
                        Callback<FourVariableRoot> callback2 = new Callback<FourVariableRoot>() {
                            @Override
                            public void onSuccess(FourVariableRoot result) {
                                applyResult((R) result, resultHandler);
                            }

                            @Override
                            public void onError(Exception e) {
                                reportError(e);
                            }
                        };
                        ((MatrixContract.PresenterView) presenterView).requestRowEchelon(callback2);
                        break;
                }
            } else if (input instanceof InequalityMode) {
                ((MatrixContract.PresenterView) presenterView).evaluateMatrix(((InequalityMode) input), new CalcResultCallback() {
                    @Override
                    public void onSuccess(FormatResult result) {
                        applyResult((R) result, resultHandler);
                    }

                    @Override
                    public void onError(Exception e) {
                        reportError(e);
                    }
                });
            }
            // Reached for every solve mode, including ones no branch matched; any result is
            // applied by a callback, not here.
            return true;
        } else {
            // Coefficient path: on success the evaluated value is written into the selected matrix
            // cell, and the page enters EVAL_RESULT.
            CalcResultCallback callback = new CalcResultCallback() {
                @Override
                public void onSuccess(FormatResult result) {
                    ExpressionList value = result.getSource();
                    Opcode.apply(value);
                    getListView().reset();

                    ((MatrixContract.View2) view).clearDisplay();
                    ((MatrixContract.View2) view).onValueSet(expressions, result);
                    // Unless the last cell is selected, the view moves on to the next cell after the
                    // value is shown.
                    if (!((MatrixContract.View2) view).isLastCellSelected())
                        ((MatrixContract.View2) view).moveRight();

                    // The view stays disabled after this; the shown call that turns it back on is
                    // setEnabled(true) in isStatEmpty.
                    setState(CalcAction.EVAL_RESULT);
                    ((MatrixContract.View2) view).setEnabled(false);
                }

                // Unlike reportError, a failed coefficient leaves the page state unchanged.
                @Override
                public void onError(Exception e) {
                    getListView().reset();
                    ((MatrixContract.PresenterView) getPresenterView()).handleException(e);
                    ((MatrixContract.View2) view).clearDisplay();
                }
            };
            // Decimal output, complex mode and exact evaluation are set on the context returned by
            // the repository's copy() before the typed expressions are evaluated with it.
            EvalContext evalContext = ((MatrixContract.PresenterView) presenterView).getRepository().copy();
            evalContext.setOutputType(OutputType.DECIMAL);
            evalContext.setComplexMode(ComplexMode.COMPLEX);
            evalContext.withExact(true);
            ((MatrixContract.PresenterView) presenterView).evaluateWithRepository(expressions, callback, evalContext);
            return true;
        }
    }

    /**
     * Keys this page has no use for are reported through the base page.
     */
    private void reportUnsupported() {
        notifyUnsupportedKey();
    }

    /**
     * Solving, rather than evaluating a coefficient, is asked for while nothing is typed.
     */
    private boolean isSolveMode() {
        // evaluate, isStatEmpty and the four cursor overrides all branch on this test, so any
        // typed expression switches evaluate to coefficient evaluation.
        return expressions.isEmpty();
    }

    /**
     * Public so that handlers can move the page between states; it only forwards to
     * dispatchAction.
     */
    public void setState(CalcAction action) {
        dispatchAction(action);
    }

    /**
     * The value a result handler shows becomes the answer (none for a message); the page stays on
     * the result.
     */
    public void displayResult(FormatResult result) {
        // Handlers pass null from setResult and when showing a message, and a null skips
        // applyResult.
        if (result != null)
            applyResult(result);
    }

    /**
     * Same object as getSolveView and getListView; all three cast the base list view to
     * MatrixContract.View2, so a list view of another type fails here.
     */
    public MatrixContract.View2 getView() {
        return getSolveView();
    }

    public MatrixContract.View2 getSolveView() {
        return ((MatrixContract.View2) super.getListView());
    }

    @Override
    protected CalculatorMode getMode() {
        return input;
    }

    /**
     * While the coefficient matrix is shown and nothing is typed, this moves the cell selection
     * down and consumes the key; otherwise the base page decides.
     */
    @Override
    public boolean isTableMode() {
        if (getSolveView().isMatrixShown() && isSolveMode()) {
            ((MatrixContract.View2) view).moveDown();
            return true;
        } else {
            return super.isTableMode();
        }
    }

    /**
     * Same rule as isTableMode, moving the selection up.
     */
    @Override
    public boolean isStatMode() {
        if (getSolveView().isMatrixShown() && isSolveMode()) {
            ((MatrixContract.View2) view).moveUp();
            return true;
        } else {
            return super.isStatMode();
        }
    }

    /**
     * Same rule as isTableMode, moving the selection left.
     */
    @Override
    public boolean isSolverMode() {
        if (getSolveView().isMatrixShown() && isSolveMode()) {
            ((MatrixContract.View2) view).moveLeft();
            return true;
        } else {
            return super.isSolverMode();
        }
    }

    /**
     * Same rule as isTableMode, moving the selection right.
     */
    @Override
    public boolean isGraphMode() {
        if (getSolveView().isMatrixShown() && isSolveMode()) {
            ((MatrixContract.View2) view).moveRight();
            return true;
        } else {
            return super.isGraphMode();
        }
    }

    /**
     * Clearing: when nothing is typed, the input matrices are reset and the view is re-enabled.
     * The base then runs, and the page returns to NORMAL. The result is false in every case.
     */
    @Override
    public boolean isStatEmpty() {
        if (isSolveMode() || expressions.isEmpty()) {
            ((MatrixContract.View2) view).resetMatrices();
            ((MatrixContract.View2) view).setEnabled(true);
        }

        super.isStatEmpty();

        setState(CalcAction.NORMAL);
        return false;
    }

    /**
     * Only polynomial modes export: their first input row becomes a function of x and goes to
     * exportDocument as a one-item graph named Solve.xml. Returns true for polynomial modes even
     * after a handled exception, and false otherwise.
     */
    public boolean exportSolveXml() {
        if (input instanceof PolynomialSolverMode) {
            try {
                // This local shadows the expressions field that evaluate and isSolveMode read; it
                // holds row 0 of the input matrix.
                ExpressionList[] expressions = this.getSolveView().getInputMatrix().getRow(0);
                ExpressionFormatter formatter = new ExpressionFormatter();
                EvalContext evalContext = this.buildConfig();
                // Formatted with "x" as the variable, then parsed, simplified (1*x^2+0*x^1-x^0 is
                // x^2-1) and reformatted into the text CartesianFunction is built from.
                String plain = formatter.format(expressions, evalContext, "x");
                plain = FormulaParser.format(Evaluator.evaluate(Evaluator.getInstance().parse(plain)));
                ArrayList<GraphItem> functions = new ArrayList<>();
                CalcSettings settings = ((MatrixContract.PresenterView) presenterView).getPreferences();
                ColorTheme theme;
                if (settings instanceof GraphSettings) {
                    theme = ((GraphSettings) settings).getGraphMode();
                } else {
                    theme = new LightTheme();
                }
                // The list is still empty when pickUnusedColor runs, so the color is picked
                // against no other functions.
                functions.add(new CartesianFunction(plain, ColorPicker.pickUnusedColor(theme, functions)));
                ((MatrixContract.PresenterView) presenterView).exportDocument(functions, "Solve.xml");
            } catch (Exception e) {
                ((MatrixContract.PresenterView) getPresenterView()).handleException(e);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Like the three overrides after it, this only reports an unsupported key; the ones returning
     * a boolean answer false.
     */
    @Override
    public void scrollUp() {
        reportUnsupported();
    }

    @Override
    public boolean isPopupShown() {
        reportUnsupported();
        return false;
    }

    @Override
    public boolean isAnimating() {
        reportUnsupported();
        return false;
    }

    @Override
    public boolean isLocked() {
        reportUnsupported();
        return false;
    }

    /**
     * Overridden so that the resets in reportError, applyResult and the coefficient callback act
     * on the solve view.
     */
    @Override
    public CalculatorContract.ListView getListView() {
        return getSolveView();
    }
}
