package casio.symbolic.format.layout.node;

import casio.symbolic.display.layout.nodes.LayoutListener;
import casio.symbolic.display.layout.nodes.LayoutNode;

/**
 * A layout listener that acts once a node's offsets are known, before it is measured.
 */
public abstract class NodeListener implements LayoutListener {

    public abstract void onNodeReady(LayoutNode node);

    @Override
    public void notifyChanged(LayoutNode node) {
        onNodeReady(node);
    }
}
