package casio.graph.item;

/**
 * The owner of graph items (the GraphView): an item asks it to draw again after a change.
 */
public interface ClickAction {
    void redraw();
}
