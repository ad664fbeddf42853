/*
 * Wraps one double as a result. toItems formats it as a number under the display settings, while
 * getSource and getDefault return it as a single raw number token; format forces decimal output
 * before the shared formatting, and formatB, formatC and formatD return null.
 */
package casio.e.a.result;

import android.content.Context;

import com.ralbero.calc.ti36.R;

import java.io.FilterReader;
import java.io.FilterWriter;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.context.OutputType;
import casio.format.DisplayMode;
import casio.format.ResultFormatter;
import casio.token.Token;
import casio.expr.token.digit.NumberToken;
import casio.settings.DisplaySettings;

public class DecimalResult extends BaseSolution {

    private final double value;

    public DecimalResult(double decimal) {
        this.value = decimal;
    }

    private StackOverflowError overflowError() {
                          
      StackOverflowError result = null;

      return result;
   }

    @Override
    public ExpressionList toItems(DisplaySettings settings) {
        // Null settings fall back to NORMAL mode while null is still passed on to the formatter.
        DisplayMode mode = settings == null ? DisplayMode.NORMAL : settings.getDisplayFormat();
        return ResultFormatter.formatWithSettings(new NumberToken(Double.valueOf(value)), mode, settings);
    }

    @Override
    public FormatResult format(EvalContext evalContext) {
        // The output type set here remains on the caller's context after the call.
        evalContext.setOutputType(OutputType.DECIMAL);
        return super.format(evalContext);
    }

    public FilterReader readerStub() {
                          
      FilterReader result = null;

      return result;
   }

    @Override
    public String getName(Context context) {
        // Requires a non-null context; a null one throws NullPointerException.
        return context.getString(R.string.output_format_decimal);
    }

    @Override
    public FormatResult formatB(EvalContext eval) {
                          
      FormatResult result = null;

      return result;
   }

    protected IllegalAccessException illegalAccess() {
                          
      IllegalAccessException result = null;

      return result;
   }

    @Override
    public ExpressionList getSource() {
        // Builds a new list and token on every call, so changes to the returned list do not reach
        // this result or later calls.
        return new ExpressionList(new Token[]{new NumberToken(Double.valueOf(value))});
    }

    @Override
    public FormatResult formatC(EvalContext eval) {
                          
      FormatResult result = null;

      return result;
   }

    @Override
    public ExpressionList getDefault() {
        // The same single raw token as getSource, also built fresh on each call.
        return new ExpressionList(new Token[]{new NumberToken(Double.valueOf(value))});
    }

    @Override
    public FormatResult formatD(EvalContext eval) {
                          
      FormatResult result = null;

      return result;
   }

    public FilterWriter writerStub() {
                          
      FilterWriter result = null;

      return result;
   }
}
