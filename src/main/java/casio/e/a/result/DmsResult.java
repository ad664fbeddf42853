/*
 * Holds an angle as whole degrees, whole minutes and fractional seconds, plus the source tokens.
 * getDefault lays them out as six tokens, each number followed by its mark token, and toItems and
 * toString both reuse that layout, ignoring display settings.
 */
package casio.e.a.result;

import android.content.Context;

import com.ralbero.calc.ti36.R;

import java.io.CharConversionException;

import casio.expr.matrix.ExpressionList;
import casio.format.ResultFormatter;
import casio.token.StringToken;
import casio.token.TokenFactory;
import casio.expr.token.digit.NumberToken;
import casio.settings.DisplaySettings;

public class DmsResult extends BaseSolution {
    private final ExpressionList items;
    private final long degrees;
    private final long minutes;
    private final double seconds;

    public DmsResult(ExpressionList expressionList, long degree, long minute, double second) {
        // The source is wrapped in a new ExpressionList; the three parts are stored exactly as
        // passed, with no range check, so 75 minutes stays 75.
        this.items = new ExpressionList(expressionList);
        degrees = degree;
        minutes = minute;
        seconds = second;
    }

    @Override
    public ExpressionList toItems(DisplaySettings settings) {
        return getDefault();
    }

    protected CharConversionException charError() {
                          
      CharConversionException result = null;

      return result;
   }

    @Override
    public String getName(Context context) {
        if (context == null) return "output_format_dms";
        return context.getString(R.string.output_format_dms);
    }

    @Override
    public ExpressionList getSource() {
        return items;
    }

    @Override
    public ExpressionList getDefault() {
        NumberToken degree = new NumberToken(Long.valueOf(degrees));
        NumberToken minute = new NumberToken(Long.valueOf(minutes));
        // Seconds become a text token with two fixed decimals, unlike degrees and minutes, which
        // become number tokens built from the longs.
        StringToken second = new StringToken(ResultFormatter.formatFixed(Double.valueOf(seconds), 2));
        ExpressionList tokens = new ExpressionList();
        tokens.add(degree);
        tokens.add(TokenFactory.createDisplayAttrs());
        tokens.add(minute);
        tokens.add(TokenFactory.createMinute());
        tokens.add(second);
        tokens.add(TokenFactory.createSecond());
        return tokens;
    }

    @Override
    public String toString() {
        return getDefault().toString();
    }
}
