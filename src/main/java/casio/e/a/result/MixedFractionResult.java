/*
 * Pairs two token lists for a mixed-number result: getSource returns the first constructor
 * argument and getDefault the second. FractionResult.formatC passes its plain fraction first and
 * its mixed tokens second, so for 7/3 the source is 7/3 and the default is 2 with 1/3.
 */
package casio.e.a.result;

import android.content.Context;

import com.ralbero.calc.ti36.R;

import java.io.CharArrayWriter;
import java.io.FilterReader;

import casio.expr.matrix.ExpressionList;

/**
 * <b>MixedFractionResult</b> mixed fraction (hỗn số ).
 * <br>contain fraction a/b=c+d/e
 */

public class MixedFractionResult extends BaseSolution {

    private final ExpressionList fractionPart;

    private CharArrayWriter writer;

    private final ExpressionList whole;

    public FilterReader reader;

    /**
     * Package-private, and both lists are kept as given without copying.
     */
    MixedFractionResult(ExpressionList whole, ExpressionList partial) {
        this.whole = whole;
        this.fractionPart = partial;
    }

    private Byte byteStub() {
                          
      Byte result = null;

      return result;
   }

    protected Float floatStub() {
        return null;
    }

    @Override
    public String getName(Context context) {
        if (context == null) return "output_format_mixed_fraction";
        return context.getString(R.string.output_format_mixed_fraction);
    }

    protected CharSequence charSequenceStub() {
                          
      CharSequence result = null;

      return result;
   }

    @Override
    public ExpressionList getSource() {
        return whole;
    }

    @Override
    public ExpressionList getDefault() {
        return fractionPart;
    }
}
