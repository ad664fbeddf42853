package casio.symbolic.format.layout.node;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.display.layout.nodes.ItemPlacement;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.format.BlockFactory;
import casio.symbolic.format.layout.context.FormatContext;
import casio.token.Token;

import java.util.ArrayList;

/**
 * The logarithm to a base, Log(b, x): log with b as its subscript, then (x).
 */
public class LogBuilder {

    /**
     * @return the index of the closing bracket, or i when the head has no closed bracket with two
     * arguments
     */
    public static int build(FormatContext context, ExpressionList exprs, ArrayList<LayoutNode> nodes, Token token, int i) {
        int close = NodeBuilder.closeAfter(exprs, i);
        ArrayList<ExpressionList> arguments = close < 0 ? null : NodeBuilder.arguments(exprs, i + 1, close);
        if (arguments == null || arguments.size() != 2) {
            nodes.add(BlockFactory.createNode(context, token));
            return i;
        }
        nodes.add(NodeBuilder.text(context, token, "log"));
        nodes.add(NodeBuilder.script(context, arguments.get(0), ItemPlacement.BELOW_THE_PREVIOUS));
        nodes.add(NodeBuilder.parenthesized(context, exprs.get(i + 1), exprs.get(close),
                NodeBuilder.row(context, arguments.get(1))));
        return close;
    }
}
