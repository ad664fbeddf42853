/*
 * Holds the name, active flag and owner shared by graph items, plus their XML handling. Subclasses
 * supply paint, drawing and colour. The Element constructor restores name and active, and
 * saveAttributes writes them back when a subclass's saveToXml calls it. Redraw requests go to the
 * owner, if setOwner has set one.
 */
package casio.graph.item;

import android.graphics.Paint;

import java.nio.ByteOrder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class BaseGraphItem implements GraphItem {

    private ClickAction owner;
    public CloneNotSupportedException cloneException;
    private boolean isActive = true;
    private String name;

    public BaseGraphItem() {
    }

    /**
     * A missing active attribute means true. A present one is true only for the text true, in any
     * letter case.
     */
    public BaseGraphItem(Element element) {
        this.name = element.getAttribute("name");
        if (element.hasAttribute("active")) {
            isActive = Boolean.parseBoolean(element.getAttribute("active"));
        } else {
            isActive = true;
        }
    }

    @Override
    public void setColor(int color) {
        // getPaint may return null for items without paint; the redraw is requested either way.
        Paint paint = getPaint();
        if (paint != null) paint.setColor(color);
        requestRedraw();
    }

    @Override
    public void setOwner(ClickAction owner) {
        this.owner = owner;
    }

    @Override
    public void saveToXml(Document document, Element element) {

    }

    protected void saveAttributes(Element element) {
        if (name != null) element.setAttribute("name", name);
        element.setAttribute("active", String.valueOf(isActive));
    }

    @Override
    public void setActive(boolean active) {
        isActive = active;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void requestRedraw() {
        if (getOwner() != null) getOwner().redraw();
    }

    @Override
    public ClickAction getOwner() {
        return owner;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    public ByteOrder getByteOrder() {
        return null;
    }
}
