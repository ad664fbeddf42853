/*
 * Contract that every element on the graph meets: drawing into a viewport, colour and paint
 * access, naming, an active flag, an owner for redraw requests, and writing itself into an XML
 * element.
 */
package casio.graph.item;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ralbero.calc.ti36.graph.GraphViewport;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface GraphItem {

    Paint getPaint();

    void setColor(int color);

    void draw(GraphViewport viewport, Canvas canvas, boolean isInteracting);

    void setOwner(ClickAction owner);

    /* Save to XML file */
    void saveToXml(Document document, Element element);

    void setActive(boolean active);

    int getColor();

    void setName(String name);

    String getName();

    void requestRedraw();

    ClickAction getOwner();

    boolean isActive();
}
