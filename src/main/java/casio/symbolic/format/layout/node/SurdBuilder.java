package casio.symbolic.format.layout.node;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.display.layout.nodes.ItemPlacement;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.format.BlockFactory;
import casio.symbolic.format.layout.context.FormatContext;

import java.util.ArrayList;

/**
 * The real n-th root Surd(x, n): x under a root sign with n as its index.
 */
public class SurdBuilder {

    /**
     * @return the index of the closing bracket, or i when the head has no closed bracket with one
     * or two arguments
     */
    public static int build(FormatContext context, ExpressionList exprs, ArrayList<LayoutNode> nodes, int i) {
        int close = NodeBuilder.closeAfter(exprs, i);
        ArrayList<ExpressionList> arguments = close < 0 ? null : NodeBuilder.arguments(exprs, i + 1, close);
        if (arguments == null || arguments.size() > 2) {
            nodes.add(BlockFactory.createNode(context, exprs.get(i)));
            return i;
        }
        LayoutNode index = arguments.size() == 2
                ? NodeBuilder.script(context, arguments.get(1), ItemPlacement.NONE) : null;
        nodes.add(new RadicalGroup(context, NodeBuilder.row(context, arguments.get(0)), index));
        return close;
    }
}
