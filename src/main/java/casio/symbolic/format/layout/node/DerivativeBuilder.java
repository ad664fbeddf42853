package casio.symbolic.format.layout.node;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.format.BlockFactory;
import casio.symbolic.format.layout.context.FormatContext;

import java.util.ArrayList;

/**
 * A derivative, D(f, x): d/dx then (f).
 */
public class DerivativeBuilder {

    /**
     * @return the index of the closing bracket, or i when the head has no closed bracket with two
     * arguments
     */
    public static int build(FormatContext context, ExpressionList exprs, ArrayList<LayoutNode> nodes, int i) {
        int close = NodeBuilder.closeAfter(exprs, i);
        ArrayList<ExpressionList> arguments = close < 0 ? null : NodeBuilder.arguments(exprs, i + 1, close);
        if (arguments == null || arguments.size() != 2) {
            nodes.add(BlockFactory.createNode(context, exprs.get(i)));
            return i;
        }
        nodes.add(operator(context, exprs, i, arguments.get(1)));
        nodes.add(NodeBuilder.parenthesized(context, exprs.get(i + 1), exprs.get(close),
                NodeBuilder.row(context, arguments.get(0))));
        return close;
    }

    /**
     * The operator d/dx for the variable x.
     */
    static LayoutNode operator(FormatContext context, ExpressionList exprs, int i, ExpressionList variable) {
        return NodeBuilder.fraction(context, NodeBuilder.text(context, exprs.get(i), "d"),
                NodeBuilder.row(context, NodeBuilder.text(context, null, "d"), NodeBuilder.row(context, variable)));
    }
}
