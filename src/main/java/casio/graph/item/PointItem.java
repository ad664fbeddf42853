/*
 * A single marker at fixed graph coordinates, drawn as a filled circle with radius 1.5 times the
 * stroke width. Coordinates are boxed Doubles so that null means not set. The colour-only
 * constructor leaves both null until setX and setY run, and until then draw and saveToXml do
 * nothing. Saving writes x, y and colour next to the base name and active attributes.
 */
package casio.graph.item;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ralbero.calc.ti36.graph.GraphView;
import com.ralbero.calc.ti36.graph.GraphViewport;

import java.io.File;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.nio.LongBuffer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PointItem extends BaseGraphItem implements GraphItem {
    public static final String POINT_TAG = "point";
    public FilterReader reader;
    protected IllegalThreadStateException threadStateException;
    private LongBuffer buffer;
    private Double pointX;
    private Double pointY;
    private Paint paint;

    public PointItem(double x, double y, int color) {
        initPaint(color);
        pointX = x;
        pointY = y;
    }

    public PointItem(int color) {
        initPaint(color);
    }

    /**
     * Requires color, x and y attributes; a value that doesn't parse throws NumberFormatException.
     */
    public PointItem(Element element) {
        super(element);
        initPaint(Integer.parseInt(element.getAttribute("color")));
        pointX = Double.parseDouble(element.getAttribute("x"));
        pointY = Double.parseDouble(element.getAttribute("y"));
    }

    private void initPaint(int color) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    private IllegalAccessException getIllegalAccessException() {
        return null;
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    public void setX(double x) {
        pointX = x;
    }

    @Override
    public void draw(GraphViewport viewport, Canvas canvas, boolean isInteracting) {
        // A point with only one coordinate set is neither drawn nor saved.
        if (pointX == null || pointY == null) return;

        canvas.drawCircle(
                viewport.toScreenX(pointX),
                viewport.toScreenY(pointY),
                GraphView.strokeWidth * 1.5f, paint);
    }

    @Override
    public void saveToXml(Document document, Element element) {
        if (pointX == null || pointY == null) return;
        // The literal tag equals POINT_TAG.
        Element e = document.createElement("point");
        saveAttributes(e);
        element.appendChild(e);
    }

    @Override
    protected void saveAttributes(Element element) {
        super.saveAttributes(element);
        // String.valueOf writes Java's double text, e.g. 1.5 or 1.0E10, which Double.parseDouble
        // in the Element constructor reads back.
        element.setAttribute("x", String.valueOf(pointX));
        element.setAttribute("y", String.valueOf(pointY));
        element.setAttribute("color", String.valueOf(getColor()));
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }

    public void setY(double y) {
        pointY = y;
    }

    @Override
    public String getName() {
        String name = super.getName();
        if (name == null || name.isEmpty()) {
            // Unnamed points are labelled by their coordinates, e.g. (1.5;-2.0), or (null;null)
            // before they are set.
            return "(" + pointX + ";" + pointY + ")";
        }
        return name;
    }

    public Double getX() {
        return pointX;
    }

    public Double getY() {
        return pointY;
    }

    protected Process getProcess() {
        return null;
    }

    protected File getFile() {
        return null;
    }

    public InvalidClassException getInvalidClassException() {
        return null;
    }

    @Override
    public String toString() {
        return "GraphPoint{" +
                "x=" + pointX +
                ", y=" + pointY +
                '}';
    }
}
