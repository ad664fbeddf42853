package casio.symbolic.format.layout.node;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.display.layout.nodes.HorizontalGroup;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.display.layout.nodes.VerticalGroup;
import casio.symbolic.format.BlockFactory;
import casio.symbolic.format.layout.context.FormatContext;
import casio.token.Token;

import java.util.ArrayList;

/**
 * A limit, Limit(f, x, a) or Limit(f, x→a): lim with x → a under it, then (f).
 */
public class LimitBuilder {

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
        HorizontalGroup approach;
        if (arguments.size() == 3) {
            TokenNode arrow = new TokenNode(context);
            arrow.setGlyph(TokenNode.Glyph.RIGHT_ARROW);
            arrow.setText("..");
            approach = NodeBuilder.row(context, NodeBuilder.row(context, arguments.get(1)), arrow,
                    NodeBuilder.row(context, arguments.get(2)));
        } else {
            approach = NodeBuilder.row(context, arguments.get(1));
        }
        approach.setOffsetY(1);
        VerticalGroup limit = new VerticalGroup(context);
        limit.addChild(NodeBuilder.text(context, token, "lim"));
        limit.addChild(approach);
        limit.setBaselineAlignedChildIndex(0);
        nodes.add(limit);
        nodes.add(NodeBuilder.parenthesized(context, exprs.get(i + 1), exprs.get(close),
                NodeBuilder.row(context, arguments.get(0))));
        return close;
    }
}
