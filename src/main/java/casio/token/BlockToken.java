package casio.token;

import casio.e.operator.OperatorType;
import casio.expr.matrix.ArgMap;
import casio.expr.operator.InfixOperatorToken;

/**
 * One side of a bracket pair: parentheses, absolute value bars, the invisible groups of a
 * fraction, a root or a superscript, and term brackets. The type tells which side and which kind.
 */
public class BlockToken extends Token {

    public BlockToken(String symbol, OperatorType type) {
        super(symbol, type);
    }

    public BlockToken(ArgMap param) {
        super(param);
    }

    /**
     * True for the opening side of any bracket kind.
     */
    public boolean isOpen() {
        switch (getType()) {
            case B_ABS_OPEN:
            case B_FRACTION_OPEN:
            case B_PARENTHESES_OPEN:
            case B_SQRT_OPEN:
            case B_SUPERSCRIPT_OPEN:
            case B_TERM_OPEN:
            case B_REPEAT_DECIMAL_OPEN:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for the closing side of any bracket kind.
     */
    public boolean isClosing() {
        switch (getType()) {
            case B_ABS_CLOSE:
            case B_FRACTION_CLOSE:
            case B_PARENTHESES_CLOSE:
            case B_SQRT_CLOSE:
            case B_SUPERSCRIPT_CLOSE:
            case B_TERM_CLOSE:
            case B_REPEAT_DECIMAL_CLOSE:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isBracket() {
        return true;
    }

    /**
     * Ties this open bracket, the operator before it and its closing bracket together: like the
     * other structural openers, the open bracket holds the tokens that belong with it as children.
     */
    public void link(InfixOperatorToken operator, BlockToken close) {
        addChildren(operator, close);
    }

    @Override
    public void saveTo(ArgMap param) {
        super.saveTo(param);
        // BlockTokens.createToken rebuilds a bracket only from maps that carry this tag.
        param.put(Token.TOKEN_CLASS, Token.BRACKET);
    }
}
