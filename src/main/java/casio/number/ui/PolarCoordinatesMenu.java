/*
 * Offers the plain result, the same expression re-evaluated in polar complex mode, and alternate
 * forms. PolarCoordinatesItem takes the context returned by withMode on the caller's context and
 * evaluates the full expression list with it.
 */
package casio.number.ui;

import android.content.Context;

import casio.expr.matrix.ExpressionList;
import casio.m.result.ResultCollector;
import casio.m.result.ResultTasks.AlternateFormsTask;
import casio.m.result.ResultTasks.CalculateResultTask;
import casio.m.result.Task;
import casio.m.result.TaskProvider;
import casio.symbolic.eval.Evaluator;
import casio.symbolic.eval.context.EvalContext;
import casio.evaluator.config.mode.ComplexMode;
import casio.e.a.result.FormatResult;

import com.ralbero.calc.ti36.R;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.interfaces.IExpr;

public class PolarCoordinatesMenu implements TaskProvider {

    @Override
    public List<Task> getTasks() {
        List<Task> items = new ArrayList<>();
        items.add(new CalculateResultTask());
        items.add(new PolarCoordinatesItem());
        items.add(new AlternateFormsTask());
        return items;
    }

    private class PolarCoordinatesItem implements Task {

        @Override
        public String getTitle(Context context) {
            // execute labels its result with the polar_coordinates string resource, not with this
            // literal title.
            return "CalculatingPolarCoordinateTask";
        }

        @Override
        public void execute(ExpressionList expressionList, String s, EvalContext evalContext, IExpr variable, ResultCollector cb, Context context) {
            // The result is computed under the context returned by withMode(POLAR_COORDINATES)
            // rather than under evalContext as passed, so complex results take the polar
            // coordinate mode.
            EvalContext newContext = evalContext.withMode(ComplexMode.POLAR_COORDINATES);
            FormatResult result = Evaluator.evaluateToResult(expressionList, newContext);
            cb.addResult(context.getString(R.string.polar_coordinates), result);
        }

        private ByteArrayOutputStream openBuffer() {
            return null;
        }

        protected RoundingMode roundingMode() {
            return null;
        }

        protected BigInteger toBigInteger() {
            return null;
        }

        public VerifyError verifyError() {
            return null;
        }
        private Number number;
    }

    private BufferUnderflowException underflow() {
        return null;
    }

    public NoSuchMethodError loadError() {
        return null;
    }

    private Thread worker;

    private Void voidValue() {
        return null;
    }

    public Number getNumber() {
        return null;
    }

    private ThreadDeath threadDeath;
}
