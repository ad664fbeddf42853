/*
 * Marks a traced point on another plotted function and prints its value. onTouch turns the touch
 * position into a parameter, either the graph x or, for polar functions, an angle, and stores it
 * with the function's value there. draw then marks that point in the function's colour with a dot
 * and a ring, and writes f(t)=value near the top-left corner.
 */
package casio.graph.item;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.soltavik.common.security.DpUtils;
import com.ralbero.calc.ti36.graph.GraphView;
import com.ralbero.calc.ti36.graph.GraphViewport;

import java.io.NotActiveException;
import java.io.ObjectOutputStream;

public class TracePoint extends BaseGraphItem implements TouchableGraphItem {

    final private Rect textBounds = new Rect();
    final private Plottable function;
    private final Paint paint;
    private double traceX;
    private double traceY;

    public TracePoint(Plottable function) {
        this.function = function;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(GraphView.textSize);
    }

    private NotActiveException getNotActiveException() {
        return null;
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public void draw(GraphViewport viewport, Canvas canvas, boolean isInteracting) {
        // The label rounds x to 3 and y to 4 decimals, so 1.23456 becomes 1.235 and 0.123456
        // becomes 0.1235. The marker uses the unrounded values.
        double x = Math.round(traceX * 1000) / 1000.0;
        double y = Math.round(traceY * 10000) / 10000.0;
        int xV = viewport.toScreenX(traceX);
        int yV = viewport.toScreenY(traceY);

        paint.setColor(function.getColor());
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(xV, yV, GraphView.strokeWidth * 1.5f, paint);

        // One Paint is reused, so its style is switched before each shape. The ring sits two
        // DpUtils stroke widths outside the dot.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DpUtils.strokeWidth);
        canvas.drawCircle(xV, yV, GraphView.strokeWidth * 1.5f + 2 * DpUtils.strokeWidth, paint);

        paint.setStyle(Paint.Style.FILL);
        String s = "f(" + x + ")=" + y;
        paint.getTextBounds(s, 0, s.length(), textBounds);
        // The baseline at 1.5 times the text height keeps the label clear of the top edge, with
        // half a line of margin.
        canvas.drawText(s, 20, textBounds.height() + textBounds.height() / 2.0f, paint);
    }

    @Override
    public void onTouch(GraphView view, MotionEvent event) {
        double t;
        if (function instanceof PolarFunction) {
            // For x >= 0, atan gives an angle in (-pi/2, pi/2); for x < 0, adding pi gives (pi/2,
            // 3pi/2), so a touch at (-1, 1) yields 3pi/4. A touch exactly at the origin gives 0/0,
            // and t is NaN.
            double x = view.toGraphX(event.getX());
            double y = view.toGraphY(event.getY());

            // angle of the touched point; shifted by pi when it lies left of the y axis
            if (x >= 0) t = Math.atan(y / Math.abs(x));
            else t = Math.atan(y / x) + Math.PI;
        } else {
            t = view.toGraphX(event.getX());
        }
        traceX = t;
        traceY = function.evaluate(t);
    }

    @Override
    public int getColor() {
        return function.getColor();
    }

    public Plottable getFunction() {
        return function;
    }

    public ObjectOutputStream getObjectOutputStream() {
        return null;
    }

    protected NoSuchFieldError getNoSuchFieldError() {
        return null;
    }
}
