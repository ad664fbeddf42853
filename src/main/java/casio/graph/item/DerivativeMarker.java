/*
 * Draws the tangent to a plotted curve at the last touched point, with a label giving x and the
 * slope. onTouch converts the touch to a math x, evaluates the curve and its derivative there and
 * stores the results. draw reads only that stored state, so nothing appears until a touch gives a
 * nonzero slope.
 */
package casio.graph.item;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.ralbero.calc.ti36.graph.GraphView;
import com.ralbero.calc.ti36.graph.GraphViewport;

import java.math.MathContext;

public class DerivativeMarker extends BaseGraphItem implements TouchableGraphItem {
    private final Plottable plottable;
    private Paint linePaint;
    private Paint textPaint;

    private double touchX;
    private double touchY;

    private double slope;

    private final Rect textBounds = new Rect();

    public DerivativeMarker(Plottable plottable) {
        this.plottable = plottable;
        this.linePaint = new Paint(plottable.getPaint());
        // The line paint is a copy of the curve's paint, so the dash pattern of 15 on and 5 off
        // does not change how the curve itself is drawn.
        PathEffect effect = new DashPathEffect(new float[]{15f, 5f}, 15);
        this.linePaint.setPathEffect(effect);

        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextSize(GraphView.TEXT_SIZE);
        this.textPaint.setColor(plottable.getPaint().getColor()); //set color to curve's color
    }

    private StringBuffer buildLabel() {
        return null;
    }

    private MathContext mathContext() {
        return null;
    }

    @Override
    public int getColor() {
        return plottable.getColor();
    }

    @Override
    public void draw(GraphViewport viewport, Canvas canvas, boolean approximate) {
        if (!isActive() || !plottable.isActive()) return;

        // A zero slope, which is also the value before any touch, would make the divisions below
        // infinite, so no line or label is drawn.
        if (slope == 0) return;

        //touched x value
        double xn0 = touchX;

        //round x to 3 and the slope to 4 decimal places
        double xn1 = Math.round(xn0 * 1e3);
        // Scaling, rounding and dividing back keeps 3 and 4 decimals. For example, x = 1.23456
        // becomes 1235 and shows as 1.235.
        double slope1 = Math.round(slope * 1e4);

        //screen x coordinates where the tangent line meets
        //the bottom and the top of the viewport
        int xlp0 = viewport.screenX(xn0 + (viewport.getMinY() - touchY) / slope);
        // The two ends come from solving y = touchY + slope * (x - touchX) for the bottom and top
        // y. For example, touch (1, 2) with slope 2 and minY -10 gives x = 1 + (-12) / 2 = -5.
        int xlp1 = viewport.screenX(xn0 + (viewport.getMaxY() - touchY) / slope);

        //draw tangent line
        canvas.drawLine(xlp0, viewport.getHeight(), xlp1, 0, linePaint);

        //draw x and slope values
        String value = "f'(" + xn1 / 1e3 + ")=" + slope1 / 1e4;

        textPaint.getTextBounds(value, 0, value.length(), textBounds);
        canvas.drawText(value, 20, textBounds.height() * 3, textPaint);
    }

    @Override
    public void onTouch(GraphView graphView, MotionEvent e) {
        // find touch event coordinates with respect to the main view
        touchX = graphView.toMathX(e.getX());
        touchY = plottable.evaluate(touchX);

        slope = plottable.evaluateDerivative(touchX);
    }

    public Plottable getPlottable() {
        return plottable;
    }

    @Override
    public Paint getPaint() {
        return linePaint;
    }
}
