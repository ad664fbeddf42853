package casio.symbolic.format.layout.node;

import casio.e.operator.OperatorType;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.format.BlockFactory;
import casio.symbolic.format.layout.context.FormatContext;
import casio.token.BlockToken;
import casio.token.Token;

import java.util.ArrayList;

/**
 * A built-up fraction. The fraction block at i holds numerator, fraction operator and
 * denominator (as RuleBuilder.buildDerivativeList makes it); a block without the operator that
 * is followed by the operator and a second block is the numerator of that one.
 */
public class FractionBuilder {

    /**
     * @return the index of the fraction's last closing bracket, or i when the block at i is no
     * complete fraction (its bracket is then shown alone)
     */
    public static int build(FormatContext context, ExpressionList exprs, ArrayList<LayoutNode> nodes, int i) {
        int close = NodeBuilder.closeOf(exprs, i);
        int bar = close < 0 ? -1 : barOf(exprs, i, close);
        ExpressionList numerator;
        ExpressionList denominator;
        int end;
        if (bar >= 0) {
            numerator = exprs.sublist(i + 1, bar);
            denominator = exprs.sublist(bar + 1, close);
            end = close;
        } else if (close >= 0 && close + 2 < exprs.size()
                && exprs.get(close + 1).getType() == OperatorType.OPERATOR_FRACTION
                && exprs.get(close + 2).getType() == OperatorType.B_FRACTION_OPEN
                && NodeBuilder.closeOf(exprs, close + 2) >= 0) {
            end = NodeBuilder.closeOf(exprs, close + 2);
            numerator = exprs.sublist(i + 1, close);
            denominator = exprs.sublist(close + 3, end);
        } else {
            nodes.add(BlockFactory.createNode(context, exprs.get(i)));
            return i;
        }
        nodes.add(NodeBuilder.fraction(context, NodeBuilder.row(context, numerator), NodeBuilder.row(context, denominator)));
        return end;
    }

    /**
     * The fraction operator at the block's own bracket level, or -1.
     */
    private static int barOf(ExpressionList exprs, int open, int close) {
        int depth = 0;
        for (int j = open + 1; j < close; j++) {
            Token token = exprs.get(j);
            if (token instanceof BlockToken) {
                depth += ((BlockToken) token).isOpen() ? 1 : ((BlockToken) token).isClosing() ? -1 : 0;
            } else if (depth == 0 && token.getType() == OperatorType.OPERATOR_FRACTION) {
                return j;
            }
        }
        return -1;
    }
}
