package casio.e.a.result;

import android.content.Context;

import java.io.Serializable;

import casio.expr.matrix.ExpressionList;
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
}
