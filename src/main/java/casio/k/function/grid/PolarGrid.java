/*
 * Draws a polar grid centred on the origin: concentric circles at multiples of a step from
 * computeStep, radius labels along the x-axis, spokes every 30 degrees, and then the axes.
 * GridBase.draw runs first to load the theme colors.
 */
package casio.k.function.grid;

import android.graphics.Canvas;

import com.ralbero.calc.ti36.graph.GraphViewport;

public class PolarGrid extends GridBase {
    public PolarGrid(boolean showGridLines, boolean showAxes, boolean showLabels) {
        super(showGridLines, showAxes, showLabels);
    }

    @Override
    public void draw(GraphViewport cartesianView, Canvas canvas, boolean isPreview) {
        super.draw(cartesianView, canvas, isPreview);
        if (!showGridLines && !showAxes) return;

        int cw = cartesianView.getWidth();
        int ch = cartesianView.getHeight();
        double minX = cartesianView.getMinX();
        double maxX = cartesianView.getMaxX();
        double minY = cartesianView.getMinY();
        double maxY = cartesianView.getMaxY();

        double width = maxX - minX;
        double labelStep = computeStep(maxX, minX, cartesianView.getWidth());
        // Pixels per unit on x, used to turn a radius into a circle size, so the circles follow
        // the horizontal scale.
        float density = (float) (cw / width);

        // The radius range spans both axes: x in [−4, 4] and y in [−2, 6] give radii from −4 to 6.
        double minPoint = Math.min(minX, minY);
        double maxPoint = Math.max(maxX, maxY);

        double startRadius = labelStep * Math.ceil(minPoint / labelStep);
        int y = cartesianView.toPixelY(0);
        int x = cartesianView.toPixelX(0);
        for (double radius = startRadius; radius <= maxPoint; radius += labelStep) {
            if (showGridLines) {
                // A negative radius draws the same circle as its absolute value, so −2 and 2
                // coincide.
                canvas.drawCircle(x, y, (float) Math.abs(radius) * density, minorPaint);
            }
            if (showLabels) {
                int cx = cartesianView.toPixelX(radius);
                // Labels sit below the x-axis row, clamped to stay on screen; each radius is
                // labelled at its own x position with its absolute value, so −2 and 2 both read
                // "2".
                float ty = Math.max(0, Math.min(y, ch - labelHeight));
                //draw x-labels
                canvas.drawText(formatValue(Math.abs(radius), labelStep), cx, ty + labelHeight, labelPaint);
            }
        }

        if (showGridLines) {
            //draw azimuth lines
            double angle = 0;
            double step = 0.5235987755982988; // 30 degrees
            // The view diagonal, long enough for a spoke from an origin inside the view to run
            // past every corner.
            float length = (float) Math.sqrt(cw * cw + ch * ch);
            // The outer save and restore undo the translate; the inner pair undoes each rotation,
            // so the angles do not add up.
            canvas.save();
            canvas.translate(x, y);
            while (angle < Math.PI * 2) {
                canvas.save();
                canvas.rotate((float) Math.toDegrees(angle));
                canvas.drawLine(0, 0, length, 0, minorPaint);
                canvas.restore();
                angle += step;
            }
            canvas.restore();
        }

        super.drawAxes(cartesianView, canvas);
    }
}
