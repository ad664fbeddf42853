/*
 * Represents a complex number a + bi by its two double parts and a source token list. When no
 * source is given, the constructor builds one from the parts; toItems formats each part under the
 * display settings, and getDefault reuses toItems with null settings, which selects NORMAL mode.
 */
package casio.e.a.result;

import android.content.Context;

import com.ralbero.calc.ti36.R;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.context.OutputType;
import casio.format.DisplayMode;
import casio.format.ResultFormatter;
import casio.expr.token.digit.NumberToken;
import casio.expr.operator.OperatorFactory;
import casio.e.e.symbol.BooleanLabels;
import casio.settings.DisplaySettings;

public class ComplexNumericResult extends BaseSolution {
    private final ExpressionList source;
    private final double real;
    private final double imaginary;

    private FileOutputStream fileStream;
    private IllegalMonitorStateException streamError;

    private ShortBuffer shortBuffer;

    public ByteBuffer buffer;

    public ComplexNumericResult(double real, double imaginary) {
        this(null, real, imaginary);
    }

    public ComplexNumericResult(ExpressionList expressionList, double real, double imaginary) {
        // With no source, the built list reads real, plus, imaginary, times, imaginary unit, so 3
        // and 2 give 3 + 2 × i.
        if (expressionList == null) {
            expressionList = new ExpressionList();
            expressionList.add(new NumberToken(Double.valueOf(real)));
            expressionList.add(OperatorFactory.plus());
            expressionList.add(new NumberToken(Double.valueOf(imaginary)));
            expressionList.add(OperatorFactory.multiply());
            expressionList.add(BooleanLabels.imaginaryUnit());
        }
        this.source = new ExpressionList(expressionList);
        this.real = real;
        this.imaginary = imaginary;
    }

    @Override
    public ExpressionList toItems(DisplaySettings settings) {
        ExpressionList result = new ExpressionList();
        DisplayMode mode = settings == null ? DisplayMode.NORMAL : settings.getDisplayFormat();
        result.addAll(ResultFormatter.formatWithSettings(new NumberToken(Double.valueOf(real)), mode, settings));
        // A plus is inserted only for a non-negative imaginary part; for 3 and -2 the items are 3,
        // -2, i. Because -0.0 >= 0 holds in Java, negative zero still gets a plus, while NaN gets
        // none.
        if (imaginary >= 0) {
            result.add(OperatorFactory.plus());
        }
        result.addAll(ResultFormatter.formatWithSettings(new NumberToken(Double.valueOf(imaginary)), mode, settings));
        result.add(BooleanLabels.imaginaryUnit());
        return result;
    }

    @Override
    public FormatResult format(EvalContext evalContext) {
        // Forces decimal output on the passed context before the shared formatting; the context
        // keeps that setting after the call.
        evalContext.setOutputType(OutputType.DECIMAL);
        return super.format(evalContext);
    }

    @Override
    public String getName(Context context) {
        // A null context yields the resource key name instead of the localized text.
        if (context == null) return "output_format_numeric_complex";
        return context.getString(R.string.output_format_numeric_complex);
    }

    @Override
    public ExpressionList getSource() {
        return source;
    }

    @Override
    public ExpressionList getDefault() {
        return toItems((DisplaySettings) null);
    }
}
