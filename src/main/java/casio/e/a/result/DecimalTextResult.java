/*
 * Labels a SerializedCommand input and output pair as the decimal output format, giving the
 * localized name when a context is present and the resource key otherwise.
 */
package casio.e.a.result;

import android.content.Context;

import com.ralbero.calc.ti36.R;

import java.io.FileDescriptor;

import casio.expr.matrix.ExpressionList;

/**
 * <b>DecimalTextResult</b>. Output decimal (real number)
 */

public class DecimalTextResult extends SerializedCommand {
    protected StringBuilder builder;

    private FileDescriptor descriptorStub() {
                          
      FileDescriptor result = null;

      return result;
   }

    @Override
    public String getName(Context context) {
        if (context == null) return "output_format_decimal";
        return context.getString(R.string.output_format_decimal);
    }

    public DecimalTextResult(ExpressionList input, ExpressionList output) {
        // Both lists are handed to SerializedCommand unchanged.
        super(input, output);
    }
}
