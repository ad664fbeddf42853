package casio.expression.eval.result;

import android.content.Context;

import casio.e.a.result.BaseSolution;
import casio.e.a.result.FormatResult;
import casio.expr.matrix.ExpressionList;
import casio.settings.DisplaySettings;

/**
 * Stands in a list of forms for the result already on show: it shows as that result does, and
 * lists that give only the other forms skip it.
 */
public class Placeholder extends BaseSolution {
    private final FormatResult result;

    public Placeholder(FormatResult result) {
        this.result = result;
    }

    @Override
    public ExpressionList toItems(DisplaySettings settings) {
        return result.toItems(settings);
    }

    @Override
    public ExpressionList getSource() {
        return result.getSource();
    }

    @Override
    public ExpressionList getDefault() {
        return result.getDefault();
    }

    @Override
    public boolean isExact() {
        return result.isExact();
    }

    @Override
    public boolean isApprox() {
        return result.isApprox();
    }

    @Override
    public String getName(Context context) {
        return result.getName(context);
    }
}
