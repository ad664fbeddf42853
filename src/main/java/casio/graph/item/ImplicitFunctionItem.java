/*
 * Plots a relation in x and y, an equation or inequality, by sampling the sign of left minus right
 * over the visible window. setFunction must run before draw. It parses both sides and reads the
 * relation mode, which decides which sign is shaded and whether the boundary is drawn. A full draw
 * fills an off-screen bitmap by quadtree subdivision and copies it to the canvas. Interactive
 * draws only rescale that bitmap, so the relation is evaluated again only on the next full draw.
 * Before every evaluation, x and y are written into the shared VariableSet.
 */
package casio.graph.item;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.ralbero.calc.ti36.graph.GraphView;
import com.ralbero.calc.ti36.graph.GraphViewport;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.OutputStreamWriter;
import java.io.StreamTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import casio.graph.parser.VariableSet;
import calc.math.parser.ast.ParsedFormula;

public class ImplicitFunctionItem extends BaseGraphItem implements GraphItem {
    public static final String IMPLICIT_TAG = "implicit";
    protected StringBuilder builder;
    public FileOutputStream output;
    /**
     * After a full render, the set's x and y hold the last sampled corner, not any value set
     * before.
     */
    private final VariableSet variables = VariableSet.INSTANCE;
    private Paint paint;
    private ParsedFormula leftExpression, rightExpression;
    /**
     * Sign that left minus right must have for a cell to be shaded: 1, -1, or 0 when no side is
     * shaded.
     */
    private int expectedSign;
    private boolean hasEqualOperator;
    private String functionString;
    /**
     * Graph window of the last full render, used to map the cached bitmap onto a moved or zoomed
     * window.
     */
    private double minX, minY, spanX, spanY;
    private Bitmap cacheBitmap;
    private Canvas bitmapCanvas;
    private IllegalMonitorStateException monitorException;
    private StreamTokenizer tokenizer;
    private int baseDepth = 5, maxDepth = 8;

    public ImplicitFunctionItem(int color) {
        initPaint(color);
    }

    public ImplicitFunctionItem(String function, int color) {
        initPaint(color);
        setFunction(function);
    }

    public ImplicitFunctionItem(Element element) {
        super(element);
        initPaint(Integer.parseInt(element.getAttribute("color")));

        String f = element.getAttribute("function");
        setFunction(f);
    }

    private double evaluateAt(double x, double y) {
        variables.getXVariable().setValue(x);
        variables.getYVariable().setValue(y);

        // The sign of this difference tells which side of the relation the point is on; for
        // x^2+y^2<=4 at (1,1) it is 2-4 = -2.
        return leftExpression.evaluate() - rightExpression.evaluate();
    }

    private void initPaint(int color) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setStrokeWidth(GraphView.strokeWidth);
    }

    // -1, 0 or 1; NaN counts as positive
    private int signOf(double v) {
        return Double.compare(v, 0.0);
    }

    private OutputStreamWriter getWriter() {
        return null;
    }

    private Runnable getRunnable() {
        return null;
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(GraphViewport viewport, Canvas canvas, boolean isInteracting) {
        if (!isActive()) return;

        if (isInteracting) {
            // reuse the last rendered bitmap, scaled and moved to the current window
            if (cacheBitmap != null) {
                canvas.save();
                // sX and sY are the old span over the new span, so zooming in to half the x-range
                // gives sX = 2 and doubles the bitmap. Scaling pivots on the bitmap's bottom-left
                // corner, where the old minX and minY were drawn. The translation, divided by the
                // scale, shifts that corner by the window's offset in pixels.
                double dx = viewport.getMaxX() - viewport.getMinX();
                double dy = viewport.getMaxY() - viewport.getMinY();
                float sX = (float) (spanX / dx);
                float sY = (float) (spanY / dy);
                float difX = (float) (viewport.getMinX() - minX);
                float difY = (float) (viewport.getMinY() - minY);
                canvas.scale(
                        sX, sY,
                        0, cacheBitmap.getHeight()
                );
                canvas.translate(
                        (float) -(difX / sX * (viewport.getWidth() / dx)),
                        (float) (difY / sY * (viewport.getHeight() / dy))
                );
                canvas.drawBitmap(cacheBitmap, 0, 0, null);
                canvas.restore();
            }
        } else {
            // Every cell is split at least 6 times (4^6 = 4096 cells), whatever its sign. maxDepth
            // is log2 of the width, truncated and capped at 9. A 1080-pixel width reaches depth 9,
            // with cells about 2 pixels wide; a 400-pixel width reaches depth 8 (log2 is about
            // 8.6).
            baseDepth = 6;
            maxDepth = (int) Math.min(9,
                    Math.log(viewport.getWidth()) / Math.log(2));

            minX = viewport.getMinX();
            minY = viewport.getMinY();
            spanX = viewport.getMaxX() - viewport.getMinX();
            spanY = viewport.getMaxY() - viewport.getMinY();

            // The bitmap is reallocated only when the view size changes. Otherwise it is cleared,
            // so cells shaded for the previous window don't remain.
            if (cacheBitmap == null || cacheBitmap.getWidth() != viewport.getWidth()
                    || cacheBitmap.getHeight() != viewport.getHeight()) {
                if (cacheBitmap != null) {
                    cacheBitmap.recycle();
                }
                cacheBitmap = Bitmap.createBitmap(viewport.getWidth(), viewport.getHeight(),
                        Bitmap.Config.ARGB_8888);
                bitmapCanvas = new Canvas(cacheBitmap);
            } else {
                cacheBitmap.eraseColor(Color.TRANSPARENT);
            }

            subdivide(viewport, bitmapCanvas,
                    minX, minY, spanX, spanY, 0);

            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
    }

    // Quadtree subdivision: cells whose corners share the expected sign are filled,
    // cells crossed by the curve are refined down to maxDepth.
    private void subdivide(GraphViewport viewport, Canvas canvas,
                           double x, double y, double w, double h, int depth) {
        // Above baseDepth, cells split without sampling, so a curve passing between the corners of
        // a large cell is still found.
        if (depth < baseDepth) {
            double w2 = w / 2;
            double h2 = h / 2;
            subdivide(viewport, canvas,
                    x, y, w2, h2, depth + 1);
            subdivide(viewport, canvas,
                    x + w2, y, w2, h2, depth + 1);
            subdivide(viewport, canvas,
                    x, y + h2, w2, h2, depth + 1);
            subdivide(viewport, canvas,
                    x + w2, y + h2, w2, h2, depth + 1);
        } else {
            double xMax = x + w;
            double yMax = y + h;

            // Only the four corners are sampled. A feature lying wholly inside a cell at or below
            // baseDepth, with no sign change at any corner, is missed.
            double value2D = evaluateAt(x, yMax);
            double value2I = evaluateAt(xMax, yMax);
            double value1D = evaluateAt(x, y);
            double value1I = evaluateAt(xMax, y);

            if (signOf(value1D) == signOf(value1I)
                    && signOf(value1D) == signOf(value2D)
                    && signOf(value1D) == signOf(value2I)) {
                // Uniform cells are shaded translucent only on the required side. With
                // expectedSign 0, a uniform cell matches only if all four corners are exactly 0.0.
                if (signOf(value1D) == expectedSign) {
                    paint.setAlpha(100);
                    // drawRect takes left, top, right, bottom, so yMax goes to the top argument
                    // and y to the bottom.
                    canvas.drawRect(
                            viewport.toScreenX(x),
                            viewport.toScreenY(yMax),
                            viewport.toScreenX(xMax),
                            viewport.toScreenY(y),
                            paint);
                }
            } else {
                if (depth < maxDepth) {
                    double w2 = w / 2;
                    double h2 = h / 2;
                    subdivide(viewport, canvas,
                            x, y, w2, h2, depth + 1);
                    subdivide(viewport, canvas,
                            x + w2, y, w2, h2, depth + 1);
                    subdivide(viewport, canvas,
                            x, y + h2, w2, h2, depth + 1);
                    subdivide(viewport, canvas,
                            x + w2, y + h2, w2, h2, depth + 1);
                } else {
                    // Cells still crossed by the curve at maxDepth form the boundary. They are
                    // drawn opaque only when hasEqualOperator is set; otherwise they stay empty.
                    if (hasEqualOperator) {
                        paint.setAlpha(255);
                        canvas.drawRect(
                                viewport.toScreenX(x),
                                viewport.toScreenY(yMax),
                                viewport.toScreenX(xMax),
                                viewport.toScreenY(y),
                                paint);
                    }
                }
            }
        }
    }

    public void setFunction(String function) {
        ParsedFormula formula = variables.parseFormula(function);
        // The alternation tries <= and >= before single characters, so x^2+y^2<=4 splits into
        // x^2+y^2 and 4. Trying < first would split off an empty part between < and =. A string
        // with no operator gives one part, and sp[1] then throws ArrayIndexOutOfBoundsException.
        String[] sp = function.split("(<=)|(>=)|=|<|>");
        this.leftExpression = variables.parseExpression(sp[0]);
        this.rightExpression = variables.parseExpression(sp[1]);

        int count = formula.getTokenCount();
        // The relation mode is the last token of the parsed formula. Modes -9 and -11 shade where
        // left minus right is positive, -8 and -10 where it is negative, and any other mode shades
        // nothing; only -8 and -9 turn off the boundary.
        int mode = formula.getTokens()[count - 1];
        hasEqualOperator = mode != -8 && mode != -9;
        expectedSign = (mode == -9 || mode == -11) ? 1
                : ((mode == -8 || mode == -10) ? -1 : 0);
        functionString = function;
    }

    @Override
    public void saveToXml(Document document, Element element) {
        // Without a function there is nothing to restore, so no element is written.
        if (functionString == null) return;
        Element e = document.createElement(IMPLICIT_TAG);
        saveAttributes(e);
        element.appendChild(e);
    }

    @Override
    protected void saveAttributes(Element element) {
        super.saveAttributes(element);
        element.setAttribute("function", functionString);
        element.setAttribute("color", String.valueOf(getColor()));
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }

    @Override
    public String getName() {
        // Unnamed items show the relation itself, e.g. f(x,y):x^2+y^2<=4.
        String name = super.getName();
        if (name == null || name.isEmpty()) {
            return "f(x,y):" + functionString;
        }
        return name;
    }

    public String getFunction() {
        return functionString;
    }

    public FilterOutputStream getFilterOutputStream() {
        return null;
    }

    protected Number getNumber() {
        return null;
    }

    @Override
    public String toString() {
        return "ImplicitFunction{" +
                "fx=" + leftExpression +
                ", fy=" + rightExpression +
                ", expectedSign=" + expectedSign +
                ", hasEqualOperator=" + hasEqualOperator +
                ", functionString='" + functionString + '\'' +
                '}';
    }
}
