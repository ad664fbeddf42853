package casio.symbolic.format.layout.node;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.display.layout.nodes.VerticalGroup;
import casio.symbolic.format.BlockFactory;
import casio.symbolic.format.layout.context.FormatContext;

import java.util.ArrayList;

/**
 * The recurring digits of a decimal, the block at i, under a bar.
 */
public class RepeatDecimalBuilder {

    /**
     * @return the index of the block's closing bracket, or i when it is not closed
     */
    public static int build(FormatContext context, ExpressionList exprs, ArrayList<LayoutNode> nodes, int i) {
        int close = NodeBuilder.closeOf(exprs, i);
        if (close < 0) {
            nodes.add(BlockFactory.createNode(context, exprs.get(i)));
            return i;
        }
        VerticalGroup group = new VerticalGroup(context);
        group.addChild(BlockFactory.createSeparator(context));
        group.addChild(NodeBuilder.row(context, exprs.sublist(i + 1, close)));
        group.setBaselineAlignedChildIndex(1);
        nodes.add(group);
        return close;
    }
}
