package casio.e.a.result;

import android.content.Context;

import casio.e.e.matrix.AbstractMatrixToken;
import casio.expr.matrix.ExpressionList;
import casio.expr.token.digit.NumberToken;
import casio.format.DisplayMode;
import casio.format.ResultFormatter;
import casio.symbolic.eval.ExpressionEngine;
import casio.symbolic.eval.context.EvalContext;
import casio.settings.DisplaySettings;
import casio.token.Token;

import com.ralbero.calc.ti36.R;

/**
 * Common base of the results. Subclasses name their input and output in one of three ways, and
 * each name here leads to the next: the input is getSource, getSolutionExpression or getFallback;
 * the output is getDefault, getSolutionResult, getResult or evaluateDefault; the display items are
 * toItems or evaluate.
 */
public abstract class BaseSolution implements FormatResult {

    @Override
    public ExpressionList getSource() {
        return getSolutionExpression();
    }

    public ExpressionList getSolutionExpression() {
        return getFallback();
    }

    public ExpressionList getFallback() {
        return new ExpressionList();
    }

    @Override
    public ExpressionList getDefault() {
        return getSolutionResult();
    }

    public ExpressionList getSolutionResult() {
        return getResult();
    }

    @Override
    public ExpressionList getResult() {
        return evaluateDefault();
    }

    @Override
    public ExpressionList evaluateDefault() {
        return new ExpressionList();
    }

    /**
     * The output as a decimal, for results that have one.
     */
    public ExpressionList getDecimalResult() {
        FormatResult decimal = formatD(EvalContext.createDefault());
        return decimal == null ? getDefault() : decimal.getDefault();
    }

    @Override
    public ExpressionList toItems(DisplaySettings settings) {
        return evaluate(settings);
    }

    @Override
    public ExpressionList evaluate(DisplaySettings settings) {
        return formatItems(getDefault(), settings);
    }

    /**
     * The list with each decimal number, in a matrix's cells too, written in the display format of
     * the settings (Norm, Fix, Sci, Eng); whole numbers and everything else stay as they are.
     */
    protected ExpressionList formatItems(ExpressionList list, DisplaySettings settings) {
        ExpressionList out = new ExpressionList();
        DisplayMode mode = settings == null || settings.getDisplayFormat() == null
                ? DisplayMode.NORMAL : settings.getDisplayFormat();
        for (Token token : list) {
            if (token instanceof NumberToken && isDecimal((NumberToken) token)) {
                out.addAll(ResultFormatter.formatWithSettings((NumberToken) token, mode, settings));
            } else if (token instanceof AbstractMatrixToken) {
                // A list among the items (a solver's rules) has its cells written as a matrix's are.
                out.addAll(new MatrixResult((AbstractMatrixToken) token, null).toItems(settings));
            } else {
                out.add(token);
            }
        }
        return out;
    }

    /**
     * One matrix cell, formatted like the items.
     */
    protected ExpressionList formatCell(ExpressionList cell, DisplaySettings settings) {
        return formatItems(cell, settings);
    }

    private static boolean isDecimal(NumberToken token) {
        String text = token.getText();
        return token.getRadix() == 10 && (text.contains(".") || text.contains("E") || text.contains("e"));
    }

    /**
     * Evaluates the input again in the context; subclasses set the output type first.
     */
    @Override
    public FormatResult format(EvalContext eval) {
        return ExpressionEngine.evaluate(getSource(), eval);
    }

    /**
     * The fraction form.
     */
    @Override
    public FormatResult formatB(EvalContext eval) {
        return null;
    }

    /**
     * The mixed-fraction form.
     */
    @Override
    public FormatResult formatC(EvalContext eval) {
        return null;
    }

    /**
     * The decimal form.
     */
    @Override
    public FormatResult formatD(EvalContext eval) {
        return null;
    }

    /**
     * The text form.
     */
    @Override
    public FormatResult formatE(EvalContext eval) {
        return null;
    }

    @Override
    public FormatResult formatF(EvalContext eval) {
        return null;
    }

    /**
     * Approximate when the output holds a decimal number.
     */
    @Override
    public boolean isApprox() {
        for (Token token : getDefault()) {
            if (token instanceof NumberToken && isDecimal((NumberToken) token)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isExact() {
        return !isApprox();
    }

    @Override
    public String getName(Context context) {
        if (context == null) return "output_format_result";
        return context.getString(R.string.output_format_result);
    }
}
