/*
 * Static factory that turns tokens into TokenNode layout nodes. createNode routes empty blocks and
 * non-empty square brackets to dedicated builders, otherwise makes an OperatorNode for
 * BaseOperator tokens or a plain TokenNode, adds deferred right padding for AtomNode tokens, and
 * then sets text, glyph or layout parameters by token type. The bracket, parenthesis and separator
 * builders share one pattern: a glyph, layout parameters and a text.
 */
package casio.symbolic.format;

import casio.symbolic.format.layout.context.FormatContext;
import static casio.symbolic.display.layout.nodes.LayoutSpecs.LayoutParams.MATCH_PARENT;
import static casio.symbolic.display.layout.nodes.LayoutSpecs.LayoutParams.WRAP_CONTENT;
import casio.symbolic.display.layout.nodes.DataBuffer;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.format.layout.node.NodeListener;
import casio.symbolic.format.layout.node.OperatorNode;
import casio.symbolic.format.layout.node.TokenNode;
import casio.e.operator.OperatorType;
import casio.expr.operator.BaseOperator;
import casio.e.e.symbol.AtomNode;
import casio.token.Token;

import java.io.ByteArrayInputStream;

/**
 * Factory for <i>LayoutNode</i>
 */

public class BlockFactory {


    protected ByteArrayInputStream input;
    public Boolean flag;
    private StringBuffer buffer;

    public static TokenNode createSeparator(FormatContext context) {
        TokenNode node = new TokenNode(context);
        node.setGlyph(TokenNode.Glyph.HORIZONTAL_LINE);
        // Full parent width and content height, so the horizontal line spans its container.
        DataBuffer.LinearLayoutParams params = new DataBuffer.LinearLayoutParams(MATCH_PARENT, WRAP_CONTENT);
        node.setLayoutParams(params);
        return node;
    }

    public static TokenNode createNode(FormatContext context, Token token) {
        TokenNode node;
        // These checks run before anything else; a bracket token with an empty symbol skips them
        // and becomes a generic node, which the switch below leaves unchanged since no case
        // matches its type.
        if (token.getType() == OperatorType.EMPTY_BLOCK) {
            return createEmptyBlock(context, token);
        } else if (token.getType() == OperatorType.B_TERM_OPEN && !token.getSymbol().isEmpty()) {
            return createLeftBracket(context, token);
        } else if (token.getType() == OperatorType.B_TERM_CLOSE && !token.getSymbol().isEmpty()) {
            return createRightBracket(context, token);
        }
        // BaseOperator tokens get an OperatorNode; all other tokens, including AtomNode, get a
        // plain TokenNode.
        if (token instanceof BaseOperator) {
            node = new OperatorNode(context, token);
        } else {
            node = new TokenNode(context, token);
            if (token instanceof AtomNode) {
                // pad symbols on the right once the node is laid out
                node.addListener(new NodeListener() {
                    @Override
                    public void onNodeReady(LayoutNode node) {
                        // Only the right padding changes: it becomes the host's horizontal symbol
                        // padding for this node's baseline offset, while left, top and bottom keep
                        // their current values.
                        int paddingH = node.getHost().getSymbolPadding(FormatContext.Padding.HOR_SYMBOL_PADDING, node.getBaselineOffset());
                        node.setPadding(node.getPaddingLeft(), node.getPaddingTop(), paddingH, node.getPaddingBottom());
                    }
                });
            }

        }
        // Runs for both OperatorNode and TokenNode; types without a case keep the text and glyph
        // they had when constructed.
        switch (token.getType()) {
            case DECIMAL_SEPARATOR: {
                // The text comes from the format settings rather than the token's symbol, so the
                // shown separator follows FormatSettings.
                node.setText(Character.toString(context.getSettings().getDecimalSeparator()));
                break;
            }
            case OPERATOR_DIV: {
                node.setText(context.getSettings().getDivisionSymbol());
                break;
            }
            case OPERATOR_DOT_PRODUCT: {
                node.setGlyph(TokenNode.Glyph.DOT);
                node.setText("M");
                break;
            }
            case OPERATOR_RULE: {
                node.setGlyph(TokenNode.Glyph.RIGHT_ARROW);
                node.setText("..");
                break;
            }
            case TERM_SEPARATOR: {
                node.setText(", ");
                break;
            }
            case B_ABS_OPEN:
            case B_ABS_CLOSE: {
                // Content width and full parent height, so the vertical bar fills the row height
                // the same way the bracket nodes do.
                DataBuffer.LinearLayoutParams layoutParams = new DataBuffer.LinearLayoutParams(WRAP_CONTENT, MATCH_PARENT);
                node.setLayoutParams(layoutParams);
                node.setGlyph(TokenNode.Glyph.VERTICAL_LINE);
                node.setText(".");
                break;
            }
        }
        return node;
    }

    protected System getSystem() {
        return null;
    }

    public static TokenNode createLeftBracket(FormatContext context, Token token) {
        TokenNode node = new TokenNode(context, token);
        // Same wrap-width, full-height parameters as the other bracket and parenthesis nodes.
        node.setGlyph(TokenNode.Glyph.LEFT_SQR_BRACKET);
        node.setLayoutParams(new DataBuffer.LinearLayoutParams(WRAP_CONTENT, MATCH_PARENT));
        node.setText("[");
        return node;
    }

    public static TokenNode createLeftParen(FormatContext context, Token token) {
        TokenNode node = new TokenNode(context, token);
        node.setGlyph(TokenNode.Glyph.LEFT_PARENTHESES);
        node.setLayoutParams(new DataBuffer.LinearLayoutParams(WRAP_CONTENT, MATCH_PARENT));
        node.setText("(");
        return node;
    }

    public static TokenNode createRightBracket(FormatContext context, Token token) {
        TokenNode node = new TokenNode(context, token);
        node.setGlyph(TokenNode.Glyph.RIGHT_SQR_BRACKET);
        node.setLayoutParams(new DataBuffer.LinearLayoutParams(WRAP_CONTENT, MATCH_PARENT));
        node.setText("]");
        return node;
    }

    public static TokenNode createRightParen(FormatContext context, Token token) {
        TokenNode node = new TokenNode(context, token);
        node.setGlyph(TokenNode.Glyph.RIGHT_PARENTHESES);
        node.setLayoutParams(new DataBuffer.LinearLayoutParams(WRAP_CONTENT, MATCH_PARENT));
        node.setText(")");
        return node;
    }

    /**
     * Chosen for every EMPTY_BLOCK token before the symbol is consulted; no layout parameters are
     * set here, unlike the bracket nodes.
     */
    private static TokenNode createEmptyBlock(FormatContext context, Token token) {
        TokenNode node = new TokenNode(context, token);
        node.setGlyph(TokenNode.Glyph.EMPTY_BLOCK);
        node.setText("8");
        return node;
    }
}
