package casio.symbolic.format.layout.node;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.display.layout.nodes.ItemPlacement;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.format.BlockFactory;
import casio.symbolic.format.layout.context.FormatContext;

import java.util.ArrayList;

/**
 * An exponent: the superscript block at i, smaller and raised beside the node before it.
 */
public class SuperscriptBuilder {

    /**
     * @return the index of the block's closing bracket, or i when it is not closed
     */
    public static int build(FormatContext context, ExpressionList exprs, ArrayList<LayoutNode> nodes, int i) {
        int close = NodeBuilder.closeOf(exprs, i);
        if (close < 0) {
            nodes.add(BlockFactory.createNode(context, exprs.get(i)));
            return i;
        }
        nodes.add(NodeBuilder.script(context, exprs.sublist(i + 1, close), ItemPlacement.TOP_OF_PREVIOUS));
        return close;
    }
}
