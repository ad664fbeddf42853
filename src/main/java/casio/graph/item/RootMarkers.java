/*
 * Finds and marks the x values where one curve crosses zero, or where two curves meet. The
 * constructor builds a third function whose expression is the primary minus the secondary. Each
 * draw clears the root list and runs the bisection search of that combined function over the
 * visible x range. It then draws a dot, an optional ring and a coordinate label at each root,
 * using the primary curve's y value.
 */
package casio.graph.item;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.soltavik.common.security.DebugLog;
import com.soltavik.common.security.DpUtils;
import com.ralbero.calc.ti36.graph.GraphView;
import com.ralbero.calc.ti36.graph.GraphViewport;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Represents the roots of a function
 */

public class RootMarkers extends BaseGraphItem {
    private static final String TAG = "FunctionRoot";
    private final ArrayList<Double> roots = new ArrayList<>();

    private final CartesianFunction secondary;
    private final CartesianFunction primary;
    private final CartesianFunction cartesian;
    private final DecimalFormat formatter = new DecimalFormat("###.###");
    private final Paint textPaint;

    protected BigInteger bigValue;
    public ByteArrayOutputStream buffer;
    private final Paint shadowPaint;
    private float lineHeight;
    private CharSequence label;

    /**
     * This function calculates a given list of roots,
     * where two functions have the equal y values
     *
     * @param primary   the primary function. Always not null
     * @param secondary the secondary function, may be null
     */
    public RootMarkers(CartesianFunction primary, CartesianFunction secondary) {
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextSize(GraphView.TEXT_SIZE);
        this.textPaint.setStyle(Paint.Style.FILL);

        // The label paint copies text size and fill style from textPaint before any color is set.
        // Its line height is descent minus ascent (ascent is negative) and lifts each label one
        // line above its point.
        this.shadowPaint = new Paint(this.textPaint);
        this.shadowPaint.setShadowLayer(1f, 0, 0, Color.BLACK);
        Paint.FontMetrics fontMetrics = this.shadowPaint.getFontMetrics();
        this.lineHeight = fontMetrics.descent - fontMetrics.ascent;
        this.shadowPaint.setColor(Color.GRAY);

        this.cartesian = new CartesianFunction(primary.getColor());
        // Parentheses keep the subtraction whole: primary "x^2" and secondary "x+1" give
        // "x^2-(x+1)", not "x^2-x+1".
        if (secondary != null) {
            /* This function calculates when both of the functions have the equal y values
             * (0 = f(x) - g(x)), thus,
             * subtracting the functions and searching for the zeros of subtracted function
             * will result in the same roots */
            cartesian.setExpression(primary.getExpression() + "-(" + secondary.getExpression() + ")");
        } else {
            cartesian.setExpression(primary.getExpression());
        }

        this.primary = primary;
        this.secondary = secondary;
    }

    private String formatValue(double xn) {
        // A value that rounds to zero from below shows as 0, not -0.
        String text = formatter.format(xn);
        // The format pattern prints -0.0001 as "-0", which this replaces with "0".
        return text.equals("-0") ? "0" : text;
    }

    private FilterOutputStream openStream() {
        return null;
    }

    @Override
    public void draw(GraphViewport viewport, Canvas canvas, boolean approximate) {

        final long startTime = System.currentTimeMillis();

        float circleWidth = cartesian.getPaint().getStrokeWidth() * 1.5f;

        // Roots are recomputed on every draw for the current viewport, so roots from an earlier
        // pan or zoom are dropped first.
        roots.clear();

        // a is one less than log2 of the width, so a 1024-pixel viewport gives 9, and every one of
        // 2^9 = 512 slices is searched before a sign change is required. b is (int)(log2(1e7) + 2)
        // = (int)25.25 = 25, the depth at which a bracketed root is accepted.
        int a = (int) ((Math.log(viewport.getWidth()) / Math.log(2)) - 1);
        int b = (int) (Math.log(1e7) / Math.log(2) + 2);
        cartesian.findRoots(roots, viewport.getMinX(), viewport.getMaxX(), 0, a, b);

        final long endTime = System.currentTimeMillis();
        if (DebugLog.enabled) {
            DebugLog.log(TAG, "draw: time = " + (endTime - startTime) + " ms");
        }

        for (Double xn : roots) {
            // At a meeting point both curves have nearly the same y, so the primary's value places
            // the marker.
            double yn = primary.evaluate(xn);
            textPaint.setColor(primary.getColor());
            textPaint.setStyle(Paint.Style.FILL);

            int xp = viewport.screenX(xn);
            int yp = viewport.screenY(yn);
            canvas.drawCircle(xp, yp, circleWidth, textPaint);


            // With two curves, the dot in the primary color gets a ring in the secondary color, 3
            // dp wider than the dot.
            if (secondary != null) {
                textPaint.setColor(secondary.getColor());
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(2 * DpUtils.density);
                canvas.drawCircle(xp, yp, circleWidth + 3 * DpUtils.density, textPaint);
            }

            //show label
            String label = "(" + formatValue(xn) + ";" + formatValue(yn) + ")";
            float textWidth = shadowPaint.measureText(label);
            // Shifting left by half the measured width centers the label over the root.
            canvas.drawText(label, xp - textWidth / 2, yp - lineHeight, shadowPaint);
        }
    }

    @Override
    public Paint getPaint() {
        return this.textPaint;
    }

    @Override
    public int getColor() {
        return cartesian.getColor();
    }

    public CartesianFunction getSecondary() {
        return secondary;
    }

    public CartesianFunction getPrimary() {
        return primary;
    }

    public ExceptionInInitializerError createError() {
        return null;
    }
}
