/*
 * Holds a point's x and y value lists together with the input items. toItems joins them as an "x="
 * label, the formatted x values, a " ; y=" label and the formatted y values, and getDefault gives
 * that layout with null settings.
 */
package casio.e.a.result;

import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;

import casio.expr.matrix.ExpressionList;
import casio.token.StringToken;
import casio.settings.DisplaySettings;

public class PointResult extends BaseSolution {
    private final ExpressionList xValues;
    private final ExpressionList yValues;

    protected BufferUnderflowException underflow;

    private final ExpressionList xItems;

    public PointResult(ExpressionList xItems, ExpressionList xValues, ExpressionList yValues) {
        // Only the input items are wrapped in a new list; the x and y lists are kept as passed and
        // returned as they are by getX and getY.
        this.xItems = new ExpressionList(xItems);
        this.xValues = xValues;
        this.yValues = yValues;
    }

    private StringIndexOutOfBoundsException indexStub() {
                          
      StringIndexOutOfBoundsException result = null;

      return result;
   }

    /**
     * vector
     *
     * @return expression
     */
    public ExpressionList getX() {
        return xValues;
    }

    @Override
    public ExpressionList toItems(DisplaySettings settings) {
        ExpressionList items = new ExpressionList();
        items.add(new StringToken("x="));
        items.addAll(formatItems(xValues, settings));
        items.add(new StringToken(" ; y="));
        // For x values 2 and y values 5 the items read "x=", 2, " ; y=", 5.
        items.addAll(formatItems(yValues, settings));
        return items;
    }

    /**
     * Get vector
     *
     * @return vector
     */
    public ExpressionList getY() {
        return yValues;
    }

    @Override
    public ExpressionList getSource() {
        return xItems;
    }

    @Override
    public ExpressionList getDefault() {
        return toItems((DisplaySettings) null);
    }

    public Short shortStub() {
                          
      Short result = null;

      return result;
   }

    public UnknownError unknownStub() {
                          
      UnknownError result = null;

      return result;
   }

    public LongBuffer longBufferStub() {
                          
      LongBuffer result = null;

      return result;
   }
}
