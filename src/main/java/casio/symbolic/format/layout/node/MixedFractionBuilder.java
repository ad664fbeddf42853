package casio.symbolic.format.layout.node;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.format.BlockFactory;
import casio.symbolic.format.layout.context.FormatContext;

import java.util.ArrayList;

/**
 * MixedFraction(a, b, c): the whole part a beside the fraction b over c.
 */
public class MixedFractionBuilder {

    /**
     * @return the index of the closing bracket, or i when the head has no closed bracket with
     * three arguments
     */
    public static int build(FormatContext context, ExpressionList exprs, ArrayList<LayoutNode> nodes, int i) {
        int close = NodeBuilder.closeAfter(exprs, i);
        ArrayList<ExpressionList> arguments = close < 0 ? null : NodeBuilder.arguments(exprs, i + 1, close);
        if (arguments == null || arguments.size() != 3) {
            nodes.add(BlockFactory.createNode(context, exprs.get(i)));
            return i;
        }
        nodes.add(NodeBuilder.row(context, NodeBuilder.row(context, arguments.get(0)),
                NodeBuilder.fraction(context, NodeBuilder.row(context, arguments.get(1)),
                        NodeBuilder.row(context, arguments.get(2)))));
        return close;
    }
}
