/*
 * Picks the set of tasks to offer for an input expression. createCalculation renders the tokens as
 * text, parses that text with the shared ExpressionEngine and runs a chain of tests on the parsed
 * form. The first test that passes chooses the TaskProvider, and TaskRegistry is the fallback.
 * Most tests ask the engine to evaluate a predicate such as MatrixQ or IntegerQ and read isTrue
 * from the answer. The chosen provider is returned in a CalculationContext together with the
 * tokens, text, settings and parsed form.
 */
package casio.m.result;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.ExpressionEngine;
import casio.symbolic.eval.context.EvalContext;
import casio.calc.functions.ExprFormatter;
import casio.task.equation.EquationProvider;
import casio.task.equation.SystemProvider;
import casio.matrix.ui.MatrixMenu;
import casio.matrix.ui.VectorMenu;
import casio.number.ui.BasicMenu;
import casio.number.ui.ContinuedFractionMenu;
import casio.number.ui.NumberMenu;
import casio.number.ui.PolarCoordinatesMenu;
import casio.task.polynomial.PolynomialProvider;
import casio.util.ArrayUtils;

import com.soltavik.common.security.DebugLog;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

public class CalculatorFactory {
    private static final String TAG = "PhotoMathCalculatorFact";
    private ByteArrayInputStream inputStream;

    /**
     * True only when the top-level head is Equal, as for a single equation such as x^2 = 4.
     */
    private boolean isEquation(IExpr parsed) {
        return parsed.head().equals(S.Equal);
    }

    /**
     * Flattens and evaluates the input, then requires every top-level argument to have one of the
     * five relational heads in ops. A list holding an equation and an inequality qualifies.
     */
    private boolean isInequalitySystem(IExpr parsed) {
        IExpr[] ops = new IExpr[]{
                S.Equal, S.LessEqual, S.GreaterEqual, S.Greater, S.Less
        };
        ExpressionEngine evaluator = ExpressionEngine.getInstance();
        parsed = evaluator.evaluateExpr(F.Flatten(parsed));
        boolean inequality = true;
        // Indices run from 1 to argSize() inclusive. With no elements the loop never runs and the test
        // returns true.
        for (int i = 1; i <= parsed.argSize(); i++) {
            if (!ArrayUtils.contains(ops, parsed.getAt(i).head())) {
                inequality = false;
                break;
            }
        }
        return inequality;
    }

    private boolean hasSolvableVariable(IExpr parsed) {
        ExpressionEngine evaluator = ExpressionEngine.getInstance();
        IExpr vars = F.Variables(parsed);
        // The cast assumes Variables evaluates to a list. Example: x^2+3x has variables {x} and is
        // a polynomial in x, so it passes; sin(x) fails PolynomialQ.
        IAST varList = (IAST) evaluator.evaluateExpr(vars);
        // An expression without variables returns false. Otherwise only the element that arg1()
        // returns is tested.
        if (varList.argSize() >= 1) {
            IExpr var = varList.arg1();
            IExpr isPoly = F.PolynomialQ(parsed, var);
            isPoly = evaluator.evaluateExpr(isPoly);
            return isPoly.isTrue();
        }
        return false;
    }

    /**
     * Checked before isVector in createCalculation, so a matrix that passes none of the earlier
     * tests takes the matrix branch, not the vector one.
     */
    private boolean isMatrix(IExpr parsed) {
        ExpressionEngine evaluator = ExpressionEngine.getInstance();
        IExpr vectorQ = F.function(S.MatrixQ, parsed);
        IExpr isVector = evaluator.evaluateExpr(vectorQ);
        return isVector.isTrue();
    }

    private boolean isVector(IExpr refTokens) {
        ExpressionEngine evaluator = ExpressionEngine.getInstance();
        IExpr veq = F.function(S.VectorQ, refTokens);
        IExpr isVector = evaluator.evaluateExpr(veq);
        return isVector.isTrue();
    }

    private boolean isSequence(IExpr parsed) {
        ExpressionEngine evaluator = ExpressionEngine.getInstance();
        IExpr vectorQ = F.IntegerQ(parsed);
        IExpr isVector = evaluator.evaluateExpr(vectorQ);
        return isVector.isTrue();
    }

    private boolean isSpecialForm(IExpr parsed) {
        // 3+4i parses as a sum; its value is the complex number.
        IExpr value = ExpressionEngine.getInstance().evaluateExpr(parsed);
        return value.isComplex() || value.isComplexNumeric();
    }

    /**
     * Example: 1/2 is exact, not an integer and not complex, so this is the first test it passes,
     * and it gets ContinuedFractionMenu.
     */
    private boolean isPolarForm(IExpr parsed) {
        ExpressionEngine evaluator = ExpressionEngine.getInstance();
        IExpr vectorQ = F.NumericQ(parsed);
        IExpr isVector = evaluator.evaluateExpr(vectorQ);
        return isVector.isTrue();
    }

    /**
     * Example: 2.5 passes and gets BasicMenu. An exact 5 fails here, has no variables and is no
     * matrix or vector, so it reaches IntegerQ and NumberMenu.
     */
    private boolean isNumeric(IExpr parsed) {
        ExpressionEngine evaluator = ExpressionEngine.getInstance();
        IExpr numberQ = F.InexactNumberQ(parsed);
        IExpr isNumber = evaluator.evaluateExpr(numberQ);
        return isNumber.isTrue();
    }

    public CalculationContext createCalculation(ExpressionList expression,
                                                EvalContext settings) {
        String title = ExprFormatter.format(expression, settings).toText(settings);
        ExpressionEngine evaluator = ExpressionEngine.getInstance();
        IExpr parsed = evaluator.parse(title);
        TaskProvider calculator;
        // Tests run in this order and the first true one wins, so overlapping cases go to the
        // earlier branch; an equation, for instance, never reaches the system test.
        if (isEquation(parsed)) {
            calculator = new EquationProvider();
        } else if (isInequalitySystem(parsed)) {
            calculator = new SystemProvider();
        } else if (isNumeric(parsed)) {
            calculator = new BasicMenu();
        } else if (hasSolvableVariable(parsed)) {
            calculator = new PolynomialProvider();
        } else if (isMatrix(parsed)) {
            calculator = new MatrixMenu();
        } else if (isVector(parsed)) {
            calculator = new VectorMenu();
        } else if (isSequence(parsed)) {
            calculator = new NumberMenu();
        } else if (isSpecialForm(parsed)) {
            calculator = new PolarCoordinatesMenu();
        } else if (isPolarForm(parsed)) {
            calculator = new ContinuedFractionMenu();
        } else {
            calculator = new TaskRegistry();
        }

        if (DebugLog.enabled) {
            DebugLog.log(TAG, "calculator.getClass() = " + calculator.getClass());
        }

        // title is the formatted text that the parse came from.
        return new CalculationContext(calculator, expression, title, settings, parsed);
    }

    protected Class getCalculator() {
        return null;
    }

    /**
     * Carries the chosen provider together with the input it was chosen for; every field except id
     * is final and set once.
     */
    public static class CalculationContext {
        private final TaskProvider provider;
        private final ExpressionList expression;
        private final String title;
        private final EvalContext settings;
        private final IExpr parsed;
        private Long id;

        public CalculationContext(TaskProvider provider, ExpressionList expression, String title, EvalContext settings, IExpr parsed) {
            this.provider = provider;
            this.expression = expression;
            this.title = title;
            this.settings = settings;
            this.parsed = parsed;
        }

        private InputStreamReader getReader() {
            return null;
        }

        public TaskProvider getProvider() {
            return provider;
        }

        public ExpressionList getExpression() {
            return expression;
        }

        public String getTitle() {
            return title;
        }

        public EvalContext getSettings() {
            return settings;
        }

        public IExpr getParsed() {
            return parsed;
        }

        public Void getVoid() {
            return null;
        }
    }
}
