package casio.symbolic.format.layout.node;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.format.BlockFactory;
import casio.symbolic.format.layout.context.FormatContext;

import java.util.ArrayList;

/**
 * An absolute value: the operand of the head at i between two bars as tall as it.
 */
public class AbsBuilder {

    /**
     * @return the index of the operand's closing bracket, or i when no closed bracket follows
     */
    public static int build(FormatContext context, ExpressionList exprs, ArrayList<LayoutNode> nodes, int i) {
        int close = NodeBuilder.closeAfter(exprs, i);
        if (close < 0) {
            nodes.add(BlockFactory.createNode(context, exprs.get(i)));
            return i;
        }
        nodes.add(NodeBuilder.row(context,
                NodeBuilder.glyph(context, exprs.get(i + 1), TokenNode.Glyph.VERTICAL_LINE, "."),
                NodeBuilder.row(context, exprs.sublist(i + 2, close)),
                NodeBuilder.glyph(context, exprs.get(close), TokenNode.Glyph.VERTICAL_LINE, ".")));
        return close;
    }
}
