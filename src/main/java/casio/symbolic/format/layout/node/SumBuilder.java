package casio.symbolic.format.layout.node;

import casio.e.operator.OperatorType;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.display.layout.nodes.HorizontalGroup;
import casio.symbolic.display.layout.nodes.ItemPlacement;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.display.layout.nodes.VerticalGroup;
import casio.symbolic.format.BlockFactory;
import casio.symbolic.format.layout.context.FormatContext;
import casio.token.Token;

import java.util.ArrayList;

/**
 * A sum, product or definite integral over x from a to b, (f, x, a, b): the large sign with b
 * above and x=a (for an integral a) below, then f; an integral ends with dx.
 */
public class SumBuilder {

    /**
     * @return the index after the closing bracket, or i + 1 when the head has no closed bracket
     * with four arguments
     */
    public static int build(FormatContext context, ExpressionList exprs, ArrayList<LayoutNode> nodes, Token token, int i) {
        int close = NodeBuilder.closeAfter(exprs, i);
        ArrayList<ExpressionList> arguments = close < 0 ? null : NodeBuilder.arguments(exprs, i + 1, close);
        if (arguments == null || arguments.size() != 4) {
            nodes.add(BlockFactory.createNode(context, token));
            return i + 1;
        }
        boolean integral = token.getType() == OperatorType.FUN_DEFINED_INTEGRATE;
        String sign = integral ? "\u222b" : token.getType() == OperatorType.FUN_PRODUCT ? "\u220f" : "\u2211";
        HorizontalGroup lower;
        if (integral) {
            lower = NodeBuilder.script(context, arguments.get(2), ItemPlacement.NONE);
        } else {
            lower = NodeBuilder.row(context, NodeBuilder.row(context, arguments.get(1)),
                    NodeBuilder.text(context, null, "="), NodeBuilder.row(context, arguments.get(2)));
            lower.setOffsetY(1);
        }
        VerticalGroup operator = new VerticalGroup(context);
        operator.addChild(NodeBuilder.script(context, arguments.get(3), ItemPlacement.NONE));
        operator.addChild(NodeBuilder.sign(context, token, sign));
        operator.addChild(lower);
        operator.setBaselineAlignedChildIndex(1);
        nodes.add(operator);
        HorizontalGroup body = NodeBuilder.row(context, arguments.get(0));
        NodeBuilder.padSides(body);
        nodes.add(body);
        if (integral) {
            nodes.add(NodeBuilder.row(context, NodeBuilder.text(context, null, "d"), NodeBuilder.row(context, arguments.get(1))));
        }
        return close + 1;
    }
}
