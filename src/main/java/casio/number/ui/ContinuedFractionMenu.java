/*
 * Builds the task list for a number input: plain result, alternate number forms, alternate forms,
 * a percentage, prime factors borrowed from NumberMenu.PrimeFactorItem, and the ContinuedFraction
 * command. PercentageItem evaluates the parsed input numerically and adds a percent result only
 * for values from 0 to 1 inclusive.
 */
package casio.number.ui;

import android.content.Context;

import casio.expr.matrix.ExpressionList;
import casio.m.result.ResultCollector;
import casio.m.result.ResultTasks.AlternateFormsTask;
import casio.m.result.ResultTasks.AlternateNumberFormsTask;
import casio.m.result.ResultTasks.CalculateResultTask;
import casio.m.result.ResultTasks.ResultTask;
import casio.m.result.Task;
import casio.m.result.TaskProvider;
import casio.expr.token.command.CommandFactory;
import casio.expr.token.digit.NumberToken;
import casio.expr.operator.OperatorFactory;
import casio.token.StringToken;
import casio.symbolic.eval.Evaluator;
import casio.symbolic.eval.context.EvalContext;
import casio.format.ResultFormatter;
import casio.e.a.result.SerializedCommand;

import com.ralbero.calc.ti36.R;

import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;

public class ContinuedFractionMenu implements TaskProvider {

    @Override
    public List<Task> getTasks() {
        List<Task> items = new ArrayList<>();
        items.add(new CalculateResultTask());
        items.add(new AlternateNumberFormsTask());
        items.add(new AlternateFormsTask());
        items.add(new PercentageItem());
        // PrimeFactorItem is static and package-private in NumberMenu, which allows reuse here; it
        // returns early by itself for non-integer input.
        items.add(new NumberMenu.PrimeFactorItem());
        items.add(new ResultTask(R.string.continued_fraction, CommandFactory.create(S.ContinuedFraction.toString())));
        return items;
    }

    private OutputStreamWriter openWriter() {
        return null;
    }
    protected ClassCircularityError circularityError;

    public ThreadLocal local;

    private StringBuffer buffer;

    /**
     * Inner, non-static task that ignores expressionList and works only from the already parsed
     * variable.
     */
    private class PercentageItem implements Task {

        @Override
        public String getTitle(Context context) {
            return context.getString(R.string.percentage);
        }

        @Override
        public void execute(ExpressionList expressionList, String expressionString, EvalContext evalContext, IExpr variable, ResultCollector cb, Context context) {
            try {
                // Any exception raised while turning the input into a double is caught below, so
                // such input adds no result.
                double candidate = Evaluator.getInstance().getParser().evalf(variable);
                // Only values from 0 to 1 inclusive qualify: 0.125 gives value 12.5, passed to
                // formatFixed with 2 as the digit count, while 1.5 or -0.2 add nothing.
                if (candidate <= 1.0 && candidate >= 0) {
                    double value = candidate * 100;
                    String res = ResultFormatter.formatFixed(value, 2);
                    // The first list holds the scaled value as a NumberToken; the second pairs the
                    // formatted text with the percent operator.
                    cb.addResult(getTitle(context), new SerializedCommand(
                            ExpressionList.fromValue((Object) new NumberToken(value)),
                            new ExpressionList(new StringToken(res), OperatorFactory.percent())
                    ));
                }
            } catch (Exception e) {
                // Printed and swallowed, so the menu just omits the percentage.
                e.printStackTrace();
            }
        }

        public MathContext mathContext;

    }

    private RandomAccessFile file;

    protected AssertionError findError() {
        return null;
    }
}
