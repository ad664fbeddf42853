/*
 * Carries a saved graph window and applies it to the viewport on this item's first draw; it draws
 * nothing and has no paint. The bounds are fixed at construction, from arguments or from the minX,
 * maxX, minY and maxY XML attributes. They are always written back when saved.
 */
package casio.graph.item;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ralbero.calc.ti36.graph.GraphViewport;

import java.io.ByteArrayOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WindowBoundsItem extends BaseGraphItem implements GraphItem {
    public static final String BOUNDS_TAG = "bounds";
    public InputStreamReader inputReader;
    protected ByteArrayOutputStream outputBuffer;
    private Double boxedValue;
    private IOException lastError;

    private final double minX;
    private final double maxX;
    private final double minY;
    private final double maxY;

    /**
     * Set on the first draw, so later draws leave the viewport's window untouched.
     */
    private boolean windowApplied = false;

    public WindowBoundsItem(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    public WindowBoundsItem(Element element) {
        super(element);
        minX = Double.parseDouble(element.getAttribute("minX"));
        maxX = Double.parseDouble(element.getAttribute("maxX"));
        minY = Double.parseDouble(element.getAttribute("minY"));
        maxY = Double.parseDouble(element.getAttribute("maxY"));
    }

    private FilterReader getFilterReader() {
        return null;
    }

    @Override
    public Paint getPaint() {
        // With no paint, the inherited setColor only requests a redraw.
        return null;
    }

    @Override
    public void draw(GraphViewport viewport, Canvas canvas, boolean isInteracting) {
        if (!windowApplied) {
            windowApplied = true;
            // setWindow takes the two minimums before the two maximums, unlike the constructor's
            // minX, maxX, minY, maxY order.
            viewport.setWindow(minX, minY, maxX, maxY, 1.0, 1.0);
        }
    }

    @Override
    public void saveToXml(Document document, Element element) {
        // No null check is needed: the bounds are primitive and always present.
        Element e = document.createElement(BOUNDS_TAG);
        saveAttributes(e);
        element.appendChild(e);
    }

    @Override
    protected void saveAttributes(Element element) {
        super.saveAttributes(element);
        element.setAttribute("minX", String.valueOf(minX));
        element.setAttribute("maxX", String.valueOf(maxX));
        element.setAttribute("minY", String.valueOf(minY));
        element.setAttribute("maxY", String.valueOf(maxY));
    }

    @Override
    public int getColor() {
        return 0;
    }
}
