package casio.symbolic.format.layout.node;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.format.BlockFactory;
import casio.symbolic.format.layout.context.FormatContext;

import java.util.ArrayList;

/**
 * A square root: the head at i and its bracketed operand, under a root sign.
 */
public class SqrtBuilder {

    /**
     * @return the index of the operand's closing bracket, or i when no closed bracket follows the
     * head (the head is then shown as text)
     */
    public static int build(FormatContext context, ExpressionList exprs, ArrayList<LayoutNode> nodes, int i) {
        int close = NodeBuilder.closeAfter(exprs, i);
        if (close < 0) {
            nodes.add(BlockFactory.createNode(context, exprs.get(i)));
            return i;
        }
        nodes.add(new RadicalGroup(context, NodeBuilder.row(context, exprs.sublist(i + 2, close)), null));
        return close;
    }
}
