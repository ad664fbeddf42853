package casio.e.a.result;

import android.content.Context;

import java.io.Serializable;

import casio.expr.matrix.ExpressionList;
import casio.settings.CalcSettings;
import casio.settings.DisplaySettings;

/**
 * Base interface for solution
 */

public interface FormatResult extends FormatVisitor, Serializable, Cloneable {

    /**
     * Get item list
     *
     * @param settings - setting formats display
     * @return expression list
     */
    ExpressionList toItems(DisplaySettings settings);

    @Override
    boolean equals(Object object);

    /**
     * The two flags are independent: an implementation may return false for both, as TextResult
     * does.
     */
    boolean isExact();

    boolean isApprox();

    /**
     * @param context - context
     * @return name of display
     */
    String getName(Context context);

    /***
     *
     * input to calculated
     * @return - expression list
     */
    ExpressionList getSource();

    /**
     * Default output of calculator
     *
     * @return - expression list
     */
    ExpressionList getDefault();

    /**
     * The items for display, as toItems gives them; formulas built from several results override
     * it to lay their terms out.
     */
    default ExpressionList evaluate(DisplaySettings settings) {
        return toItems(settings);
    }

    /**
     * The items with no display settings: the default output.
     */
    default ExpressionList evaluateDefault() {
        return getDefault();
    }

    /**
     * The value the result stands for, as a table cell keeps it.
     */
    default ExpressionList getResult() {
        return getDefault();
    }

    default ExpressionList toExpression(CalcSettings settings) {
        return toItems(settings);
    }

    default ExpressionList toExpressionList(DisplaySettings settings) {
        return toItems(settings);
    }

    /**
     * The items for display under the settings; two results that show alike compare equal.
     */
    default ExpressionList format(CalcSettings settings) {
        return toItems(settings);
    }
}
