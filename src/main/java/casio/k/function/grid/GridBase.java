/*
 * Base for grid items: builds axis, grid-line and label paints sized by screen density, picks tick
 * steps from a list of nice multiples, formats tick labels, and draws both axes through the
 * origin. Subclasses call draw first to load theme colors and drawAxes last.
 */
package casio.k.function.grid;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import casio.graph.item.BaseGraphItem;
import casio.graph.item.GraphItem;
import casio.graph.theme.ColorTheme;

import com.soltavik.common.security.DpUtils;
import com.ralbero.calc.ti36.graph.GraphViewport;
import com.ralbero.calc.ti36.graph.GraphView;

import java.io.InvalidObjectException;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.text.DecimalFormat;

import org.matheclipse.core.expression.F;

public abstract class GridBase extends BaseGraphItem implements GraphItem {
    /**
     * The three formats are static and shared by every grid instance; formatValue chooses among
     * them by step size.
     */
    private static DecimalFormat decimal = new DecimalFormat("0.###");
    private static DecimalFormat scientific = new DecimalFormat("0.##E0");
    private static DecimalFormat compactDecimal = new DecimalFormat("###.##");
    public InvalidObjectException invalidObject;
    protected LongBuffer buffer;
    private NoClassDefFoundError classDefError;
    final boolean showGridLines, showAxes, showLabels;
    Paint minorPaint;
    float labelHeight;
    Paint labelPaint;
    private Paint majorPaint;
    float spaceWidth;
    /**
     * Multipliers that computeStep scales by a power of ten; entry 0 is never picked, because the
     * search starts at index 1.
     */
    private final double[] NICE_STEPS = {
            1.0, 2.0, 2.5, 5.0, 10.0, 20.0, 25.0, 50.0, 100.0};
    protected String label;

    GridBase(boolean showGridLines, boolean showAxes, boolean showLabels) {
        this.showGridLines = showGridLines;
        this.showAxes = showAxes;
        this.showLabels = showLabels;

        majorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        majorPaint.setColor(Color.GRAY);
        majorPaint.setStyle(Paint.Style.STROKE);
        majorPaint.setStrokeWidth(2 * DpUtils.density);
        //init minor paint from majorPaint
        minorPaint = new Paint(majorPaint);
        // Grid lines take the axis color at alpha 100 of 255 and half the axis stroke width.
        this.minorPaint.setAlpha(100);
        this.minorPaint.setStyle(Paint.Style.STROKE);
        this.minorPaint.setStrokeWidth(DpUtils.density);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.GRAY);
        labelPaint.setTextSize(GraphView.textSize);

        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        // Ascent is negative, so the difference is the full text line height in pixels.
        labelHeight = fm.descent - fm.ascent;

        // One space's width, used by subclasses as label padding.
        spaceWidth = labelPaint.measureText(" ");
    }

    /**
     * The format follows the step, not the value: step 0.0005 uses "0.##E0", step 0.5 uses
     * "0.###", step 2 uses "###.##"; values F.isZero accepts print as "0".
     */
    public static String formatValue(double value, double step) {
        if (F.isZero(value)) return "0";
        double absStep = Math.abs(step);
        DecimalFormat format;
        if (absStep < 0.001) {
            format = scientific;
        } else if (absStep < 1.0) {
            format = decimal;
        } else {
            format = compactDecimal;
        }
        return format.format(value);
    }

    protected IncompatibleClassChangeError createIncompatible() {
        return null;
    }

    private BufferOverflowException createOverflow() {
        return null;
    }

    protected InterruptedException createInterrupt() {
        return null;
    }

    /**
     * Aims for about length / 120 dp labels. At dp density 3, length 1080 and range 20, density is
     * 3 and pow10 = 10^round(1.301 − 2) = 0.1. The loop advances past each next candidate whose
     * count range / step exceeds 3 (0.25 gives 80, down to 5 giving 4), stops when 10 gives 2, and
     * returns 5.
     */
    double computeStep(double max, double min, int length) {
        float labelWidth = 120 * DpUtils.density;
        float density = length / labelWidth;
        double range = max - min;
        double pow10 = Math.pow(10, Math.round(Math.log10(range) - 2));
        // Since the index starts at 1 and stops at the last entry, the result always lies between
        // 2 × pow10 and 100 × pow10.
        int index = 1;
        while (index + 1 < NICE_STEPS.length) {
            if (range / (NICE_STEPS[index + 1] * pow10) > density) {
                index++;
            } else {
                break;
            }
        }
        return NICE_STEPS[index] * pow10;
    }

    @Override
    public Paint getPaint() {
        return majorPaint;
    }

    @Override
    public int getColor() {
        return 0;
    }

    /**
     * Each axis spans the whole view through the pixel of 0; with showAxes false nothing is drawn.
     */
    void drawAxes(GraphViewport cartesianView, Canvas canvas) {
        int cw = cartesianView.getWidth();
        int ch = cartesianView.getHeight();
        if (showAxes) {
            int xa = cartesianView.toPixelX(0);
            int ya = cartesianView.toPixelY(0);
            canvas.drawLine(xa, 0, xa, ch, majorPaint);
            canvas.drawLine(0, ya, cw, ya, majorPaint);
        }
    }

    /**
     * setColor replaces the alpha as well, which is why the grid-line transparency is set again
     * after the theme color.
     */
    @Override
    public void draw(GraphViewport cartesianView, Canvas canvas, boolean isPreview) {
        ColorTheme theme = cartesianView.getTheme();
        labelPaint.setColor(theme.getLabelColor());
        majorPaint.setColor(theme.getMajorColor());
        minorPaint.setColor(theme.getMinorColor());
        minorPaint.setAlpha(100);
    }
}
