/*
 * Draws a Cartesian grid: vertical lines and x-labels at multiples of a step from computeStep,
 * then horizontal lines and y-labels, then the axes on top. GridBase.draw runs first to load the
 * theme colors.
 */
package casio.k.function.grid;

import android.graphics.Canvas;

import com.ralbero.calc.ti36.graph.GraphViewport;

import java.io.NotSerializableException;
import java.io.StringWriter;
import java.math.BigDecimal;

import org.matheclipse.core.expression.F;

public class CartesianGrid extends GridBase {
    private BigDecimal scale;

    public CartesianGrid(boolean showGridLines, boolean showAxes, boolean showLabels) {
        super(showGridLines, showAxes, showLabels);
    }

    private ClassNotFoundException createError() {
        return null;
    }

    private CharSequence createLabel() {
        return null;
    }

    public NotSerializableException createFailure() {
        return null;
    }

    protected StringWriter createStringWriter() {
        return null;
    }

    @Override
    public void draw(GraphViewport cartesianView, Canvas canvas, boolean isPreview) {
        super.draw(cartesianView, canvas, isPreview);
        // With neither grid lines nor axes enabled, nothing more is drawn, labels included.
        if (!showGridLines && !showAxes) return;

        int cw = cartesianView.getWidth();
        int ch = cartesianView.getHeight();
        double minX = cartesianView.getMinX();
        double maxX = cartesianView.getMaxX();
        double minY = cartesianView.getMinY();
        double maxY = cartesianView.getMaxY();
        // Pixel row of the x-axis; the x-labels hang just below it.
        float labelTop = (float) cartesianView.toPixelY(0);
        float ty = labelTop;
        float y1 = 0;
        float y2 = ch;

        double stepX = computeStep(maxX, minX, cartesianView.getWidth());
        // Starts at the first multiple of the step inside the view: minX −3.7 with step 1 gives
        // −3.
        for (double x = stepX * Math.ceil(minX / stepX); x <= maxX; x += stepX) {
            int screenX = cartesianView.toPixelX(x);
            if (showGridLines)
                canvas.drawLine(screenX, y1, screenX, y2, minorPaint);

            if (showLabels) {
                // Clamped to [0, ch − labelHeight] so the labels stay on screen when the x-axis
                // lies above or below the view.
                ty = Math.max(0, Math.min(labelTop, ch - labelHeight));
                canvas.drawText(formatValue(x, stepX), screenX, ty + labelHeight, labelPaint);
            }
        }

        double stepY = computeStep(maxY, minY, cartesianView.getHeight());
        for (double y = stepY * Math.ceil(minY / stepY); y <= maxY; y += stepY) {
            // Skipping zero leaves no grid line or y-label on the x-axis row; the x pass has
            // already labelled 0 there.
            if (F.isZero(y)) continue;
            int screenY = cartesianView.toPixelY(y);
            if (showGridLines)
                canvas.drawLine(0, screenY, cw, screenY, minorPaint);

            if (showLabels) {
                int originPosition = cartesianView.toPixelX(0);
                String text = formatValue(y, stepY);
                float tw = labelPaint.measureText(text);
                // The label sits one space right of the y-axis, but never closer than one space to
                // the left edge and never past the right edge.
                float tx = Math.max(spaceWidth, Math.min(originPosition + spaceWidth, cw - tw));
                canvas.drawText(text, tx, screenY, labelPaint);
            }
        }

        // Called last so the axes are painted over the grid lines.
        super.drawAxes(cartesianView, canvas);
    }
}
