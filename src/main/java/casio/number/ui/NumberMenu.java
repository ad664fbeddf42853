/*
 * Builds the task list for an integer input and defines three number tasks. getTasks returns, in
 * order, the plain result, prime factors, Roman numerals, divisors, the digit count, and
 * IntegerDigits in bases 2 and 16. Each task reads either the parsed variable or the raw
 * expression and adds at most one result to cb, skipping input outside its range. PrimeFactorItem
 * is static and package-private, so ContinuedFractionMenu reuses it.
 */
package casio.number.ui;

import android.content.Context;

import casio.expr.matrix.ExpressionList;
import casio.m.result.ResultCollector;
import casio.m.result.ResultTasks;
import casio.m.result.ResultTasks.CalculateResultTask;
import casio.m.result.ResultTasks.ResultTask;
import casio.m.result.Task;
import casio.m.result.TaskProvider;
import casio.expr.token.command.CommandFactory;
import casio.expr.token.digit.NumberToken;
import casio.token.StringToken;
import casio.token.Token;
import casio.symbolic.eval.Evaluator;
import casio.symbolic.eval.RomanNumeral;
import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;
import casio.e.a.result.SerializedCommand;
import casio.expression.util.FormulaParser;

import com.ralbero.calc.ti36.R;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;

public class NumberMenu implements TaskProvider {

    protected InvalidObjectException objectError;

    @Override
    public List<Task> getTasks() {
        List<Task> result = new ArrayList<>();
        result.add(new CalculateResultTask());
        result.add(new PrimeFactorItem());
        result.add(new RomanNumeralItem());
        result.add(new DivisorsItem());
        result.add(new ResultTask(R.string.number_length, CommandFactory.create(S.IntegerLength.toString())));
        // The NumberToken array passes 2 as an extra parameter, matching IntegerDigits(6, 2) =
        // {1,1,0}; the next line does the same with 16.
        result.add(new ResultTask(R.string.binary, CommandFactory.create(S.IntegerDigits.toString()), new NumberToken[]{new NumberToken(2)}));
        result.add(new ResultTask(R.string.hexadecimal, CommandFactory.create(S.IntegerDigits.toString()), new NumberToken[]{new NumberToken(16)}));
        return result;
    }

    private Buffer buffer;

    protected Appendable appendable() {
        return null;
    }

    public UnknownError unknownError() {
        return null;
    }

    private static class RomanNumeralItem implements Task {

        protected Integer value;

        @Override
        public String getTitle(Context context) {
            return context.getString(R.string.roman_numerals);
        }

        @Override
        public void execute(ExpressionList expressionList, String s, EvalContext evalContext, IExpr variable, ResultCollector cb, Context context) {
            // toIntDefault(-1) gives -1 for anything that is not an int-sized integer, so
            // fractions and symbols fail the range check.
            int n = variable.toIntDefault(-1);
            // Accepts 1 through 3999: 0, negatives and 4000 or more add no result.
            if (n > 0 && n < 4000) {
                RomanNumeral roman = new RomanNumeral(n);
                String res = roman.toString();
                // Pairs the number itself with the text from RomanNumeral.toString as the input
                // and output lists.
                cb.addResult(getTitle(context), new SerializedCommand(
                        ExpressionList.fromValue((Object) new NumberToken(n)),
                        ExpressionList.fromValue((Object) new StringToken(res))
                ));
            }
        }

        private FileWriter fileWriter;

        private InvalidMarkException markError;

        public Process process;

    }

    /**
     * cmd : Divisors
     */
    private static class DivisorsItem implements Task {

        @Override
        public String getTitle(Context context) {
            return context.getString(R.string.divisors);
        }

        @Override
        public void execute(ExpressionList expressionList, String expressionString, EvalContext evalContext, IExpr variable, ResultCollector cb, Context context) {
            // Non-integers become -1 and are rejected below, so only 0 through 9999 reach the
            // evaluation.
            int n = variable.toIntDefault(-1);
            if (n < 0 || n > 9999) { // limit for divisor function
                return;
            }
            // The result is computed by ResultTasks.evaluate from the raw expression list and
            // string with the Divisors command, not from n itself; n only serves the range check.
            FormatResult result = ResultTasks.evaluate(expressionList, expressionString, evalContext, CommandFactory.create(S.Divisors.toString()));
            cb.addResult(getTitle(context), result);
        }

        private ReadOnlyBufferException readOnlyError;

        private BufferedWriter openWriter() {
            return null;
        }

        public InputStream openStream() {
            return null;
        }

        protected LongBuffer toLongBuffer() {
            return null;
        }

        public InvalidClassException classError;

        public Throwable error;

        private BigInteger bigValue() {
            return null;
        }

    }

    /**
     * Works from the raw expression string s rather than the parsed variable.
     */
    static class PrimeFactorItem implements Task {
        @Override
        public String getTitle(Context context) {
            return context.getString(R.string.prime_factor);
        }

        @Override
        public void execute(ExpressionList expressionList, String s, EvalContext evalContext, IExpr variable, ResultCollector cb, Context context) {
            // The input's prime factors p^e joined by products (12 gives 2^2*3, a prime gives
            // itself), and the shape of that list decides the output.
            IExpr factors = Evaluator.getInstance().evaluateString("FactorInteger(" + s + ")");
            // Only an integer has prime factors: otherwise FactorInteger stays as it is, or
            // factors Gaussian integers.
            if (!Evaluator.getInstance().evaluateString(s).isInteger()) return;
            // FactorInteger has already been evaluated even for input the integer check rejects;
            // the text is built only after that check passes.
            StringBuilder text = new StringBuilder();
            // FactorInteger returns pairs {p, e}, read with 1-based getAt: 360 gives
            // {{2,3},{3,2},{5,1}}, so the loop builds 2^3*3^2*5.
            for (int i = 1; i <= factors.argSize(); i++) {
                IExpr pair = factors.getAt(i);
                String power = FormulaParser.toText(pair.getAt(2));
                // No * before the first pair and an exponent of 1 is dropped, so 7 yields just 7.
                text.append(i > 1 ? "*" : "").append(FormulaParser.toText(pair.getAt(1))).append(power.equals("1") ? "" : "^" + power);
            }
            // Parsing the built text back into tokens lets the test below see whether a single
            // bare number remains.
            ExpressionList input = FormulaParser.parse(text.toString());
            SerializedCommand result;

            // Only a single NumberToken other than 0 or 1 gets the appended sentence, which is a
            // literal rather than a string resource. Any other shape shows the evaluated list alone.
            if (input.size() == 1 && input.get(0) instanceof NumberToken
                    && !text.toString().equals("0") && !text.toString().equals("1")) {
                // Reached when the factor text is one number, such as 7 from {{7,1}}; getSymbol
                // supplies its text for the sentence.
                NumberToken number = (NumberToken) input.get(0);
                result = new SerializedCommand(input, new ExpressionList(new Token[]{new StringToken(number.getSymbol() + " is a prime number")}));
            } else {
                result = new SerializedCommand(input);
            }

            cb.addResult(getTitle(context), result);
        }

        protected VirtualMachineError machineError;

        public LongBuffer factorBuffer;

    }
}
