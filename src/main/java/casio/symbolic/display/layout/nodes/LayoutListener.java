package casio.symbolic.display.layout.nodes;

/**
 * Told when a node's offsets were updated, so its level (baseline offset) is known.
 */
public interface LayoutListener {
    void notifyChanged(LayoutNode node);
}
