package casio.symbolic.format.layout.node;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.display.layout.nodes.HorizontalGroup;
import casio.symbolic.display.layout.nodes.ItemPlacement;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.format.BlockFactory;
import casio.symbolic.format.layout.context.FormatContext;
import casio.token.Token;

import java.util.ArrayList;

/**
 * A derivative at a point, (f, x, a): d/dx (f), then a bar with x=a as its subscript.
 */
public class NumericDerivativeBuilder {

    /**
     * @return the index of the closing bracket, or i when the head has no closed bracket with two
     * or three arguments
     */
    public static int build(FormatContext context, ExpressionList exprs, ArrayList<LayoutNode> nodes, Token token, int i) {
        int close = NodeBuilder.closeAfter(exprs, i);
        ArrayList<ExpressionList> arguments = close < 0 ? null : NodeBuilder.arguments(exprs, i + 1, close);
        if (arguments == null || arguments.size() < 2 || arguments.size() > 3) {
            nodes.add(BlockFactory.createNode(context, token));
            return i;
        }
        HorizontalGroup group = NodeBuilder.row(context,
                DerivativeBuilder.operator(context, exprs, i, arguments.get(1)),
                NodeBuilder.parenthesized(context, exprs.get(i + 1), exprs.get(close),
                        NodeBuilder.row(context, arguments.get(0))));
        if (arguments.size() == 3) {
            group.addChild(NodeBuilder.glyph(context, null, TokenNode.Glyph.VERTICAL_LINE, "."));
            HorizontalGroup point = NodeBuilder.row(context, NodeBuilder.row(context, arguments.get(1)),
                    NodeBuilder.text(context, null, "="), NodeBuilder.row(context, arguments.get(2)));
            point.setOffsetY(1);
            point.setPlacement(ItemPlacement.BELOW_THE_PREVIOUS);
            group.addChild(point);
        }
        nodes.add(group);
        return close;
    }
}
