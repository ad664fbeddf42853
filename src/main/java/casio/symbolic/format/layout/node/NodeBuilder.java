package casio.symbolic.format.layout.node;

import casio.e.operator.OperatorType;
import casio.expr.matrix.ExpressionList;
import static casio.symbolic.display.layout.nodes.LayoutSpecs.LayoutParams.MATCH_PARENT;
import static casio.symbolic.display.layout.nodes.LayoutSpecs.LayoutParams.WRAP_CONTENT;
import casio.symbolic.display.layout.nodes.DataBuffer;
import casio.symbolic.display.layout.nodes.HorizontalGroup;
import casio.symbolic.display.layout.nodes.ItemPlacement;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.display.layout.nodes.VerticalGroup;
import casio.symbolic.format.BlockFactory;
import casio.symbolic.format.ExpressionFormatter;
import casio.symbolic.format.layout.context.FormatContext;
import casio.token.BlockToken;
import casio.token.Token;

import java.util.ArrayList;

/**
 * What the builders share: finding a function's bracket and arguments, and the rows, scripts,
 * fractions and brackets they are laid out in.
 */
final class NodeBuilder {

    private NodeBuilder() {
    }

    static int baselineOf(LayoutNode node) {
        int baseline = node.getBaseline();
        return baseline < 0 ? node.getMeasuredHeight() : baseline;
    }

    static boolean isOpen(Token token) {
        return token instanceof BlockToken && ((BlockToken) token).isOpen();
    }

    /**
     * The index of the bracket closing the one at open, counting every bracket kind; -1 when it
     * is not closed.
     */
    static int closeOf(ExpressionList list, int open) {
        int depth = 0;
        for (int i = open; i < list.size(); i++) {
            Token token = list.get(i);
            if (token instanceof BlockToken) {
                if (((BlockToken) token).isOpen()) {
                    depth++;
                } else if (((BlockToken) token).isClosing() && --depth == 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The index of the bracket closing the argument list that follows the function head at i;
     * -1 when no closed bracket follows it.
     */
    static int closeAfter(ExpressionList list, int i) {
        if (i + 1 < list.size() && isOpen(list.get(i + 1))) {
            return closeOf(list, i + 1);
        }
        return -1;
    }

    /**
     * The tokens between the brackets at open and close, split at the term separators of this
     * bracket level.
     */
    static ArrayList<ExpressionList> arguments(ExpressionList list, int open, int close) {
        ArrayList<ExpressionList> arguments = new ArrayList<>();
        int depth = 0;
        int start = open + 1;
        for (int i = open + 1; i < close; i++) {
            Token token = list.get(i);
            if (token instanceof BlockToken) {
                if (((BlockToken) token).isOpen()) {
                    depth++;
                } else if (((BlockToken) token).isClosing()) {
                    depth--;
                }
            } else if (depth == 0 && token.getType() == OperatorType.TERM_SEPARATOR) {
                arguments.add(list.sublist(start, i));
                start = i + 1;
            }
        }
        arguments.add(list.sublist(start, close));
        return arguments;
    }

    static HorizontalGroup row(FormatContext context, ExpressionList tokens) {
        return new HorizontalGroup(context, ExpressionFormatter.buildNodes(context, tokens));
    }

    static HorizontalGroup row(FormatContext context, LayoutNode... nodes) {
        HorizontalGroup group = new HorizontalGroup(context);
        for (LayoutNode node : nodes) {
            group.addChild(node);
        }
        return group;
    }

    /**
     * A row one level smaller: an exponent, index or limit. With a placement it is the script of
     * the node before it.
     */
    static HorizontalGroup script(FormatContext context, ExpressionList tokens, ItemPlacement placement) {
        HorizontalGroup group = row(context, tokens);
        group.setOffsetY(1);
        group.setPlacement(placement);
        return group;
    }

    static TokenNode text(FormatContext context, Token token, String text) {
        TokenNode node = new TokenNode(context, token);
        node.setText(text);
        return node;
    }

    /**
     * A large operator sign (sum, product, integral), one level bigger than the text around it.
     */
    static TokenNode sign(FormatContext context, Token token, String text) {
        TokenNode node = text(context, token, text);
        node.setOffsetY(-1);
        return node;
    }

    /**
     * A glyph that stretches over the height of the row it stands in.
     */
    static TokenNode glyph(FormatContext context, Token token, TokenNode.Glyph glyph, String text) {
        TokenNode node = text(context, token, text);
        node.setGlyph(glyph);
        node.setLayoutParams(new DataBuffer.LinearLayoutParams(WRAP_CONTENT, MATCH_PARENT));
        return node;
    }

    /**
     * Pads a node on both sides by the symbol padding of its level.
     */
    static void padSides(LayoutNode node) {
        node.addListener(new NodeListener() {
            @Override
            public void onNodeReady(LayoutNode node) {
                int padding = node.getHost().getSymbolPadding(FormatContext.Padding.HOR_SYMBOL_PADDING, node.getBaselineOffset());
                node.setPadding(padding, node.getPaddingTop(), padding, node.getPaddingBottom());
            }
        });
    }

    /**
     * The numerator over a bar over the denominator, with the bar on the math axis.
     */
    static VerticalGroup fraction(FormatContext context, LayoutNode numerator, LayoutNode denominator) {
        padSides(numerator);
        padSides(denominator);
        VerticalGroup group = new VerticalGroup(context);
        group.addChild(numerator);
        group.addChild(BlockFactory.createSeparator(context));
        group.addChild(denominator);
        group.setBaselineAlignedChildIndex(1);
        return group;
    }

    /**
     * The nodes in parentheses that grow with them.
     */
    static HorizontalGroup parenthesized(FormatContext context, Token open, Token close, LayoutNode... nodes) {
        HorizontalGroup group = new HorizontalGroup(context);
        group.addChild(BlockFactory.createLeftParen(context, open));
        for (LayoutNode node : nodes) {
            group.addChild(node);
        }
        group.addChild(BlockFactory.createRightParen(context, close));
        return group;
    }
}
