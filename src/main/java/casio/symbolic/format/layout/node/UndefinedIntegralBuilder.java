package casio.symbolic.format.layout.node;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.display.layout.nodes.HorizontalGroup;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.format.BlockFactory;
import casio.symbolic.format.layout.context.FormatContext;
import casio.token.Token;

import java.util.ArrayList;

/**
 * An indefinite integral, (f, x): the large integral sign, f, then dx.
 */
public class UndefinedIntegralBuilder {

    /**
     * @return the index after the closing bracket, or i + 1 when the head has no closed bracket
     * with two arguments
     */
    public static int build(FormatContext context, ExpressionList exprs, ArrayList<LayoutNode> nodes, Token token, int i) {
        int close = NodeBuilder.closeAfter(exprs, i);
        ArrayList<ExpressionList> arguments = close < 0 ? null : NodeBuilder.arguments(exprs, i + 1, close);
        if (arguments == null || arguments.size() != 2) {
            nodes.add(BlockFactory.createNode(context, token));
            return i + 1;
        }
        nodes.add(NodeBuilder.sign(context, token, "\u222b"));
        HorizontalGroup body = NodeBuilder.row(context, arguments.get(0));
        NodeBuilder.padSides(body);
        nodes.add(body);
        nodes.add(NodeBuilder.row(context, NodeBuilder.text(context, null, "d"), NodeBuilder.row(context, arguments.get(1))));
        return close + 1;
    }
}
