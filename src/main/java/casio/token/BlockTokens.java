package casio.token;

import casio.e.operator.OperatorType;
import casio.expr.matrix.ArgMap;

import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.nio.ReadOnlyBufferException;

/**
 * Factory for empty block tokens and for the bracket tokens (BlockToken). Parentheses show as
 * "(" and ")"; term brackets with an empty symbol group without showing, as the fraction, root and
 * superscript groups do.
 */
public class BlockTokens {
    /**
     * There are no instances; the class is used only through its static factories.
     */
    private BlockTokens() {

    }

    public static Token createEmptyBlock() {
        // A fresh empty-block placeholder with type EMPTY_BLOCK, made on each call.
        return new Token("\u25a1", OperatorType.EMPTY_BLOCK);
    }

    /**
     * Only EMPTY_BLOCK is rebuilt from saved data. Every other type returns null, so callers need
     * another factory for those.
     */
    public static Token create(OperatorType type, ArgMap param) {
        switch (type) {
            case EMPTY_BLOCK:
                return new Token(param);
            default:
                return null;
        }
    }
    
    /**
     * Rebuilds a bracket saved by BlockToken.saveTo; any other map gives null.
     */
    public static Token createToken(OperatorType type, ArgMap param) {
        if (Token.BRACKET.equals(param.getString(Token.TOKEN_CLASS))) {
            return new BlockToken(param);
        }
        return null;
    }

    public static BlockToken openBracket() {
        return new BlockToken("(", OperatorType.B_PARENTHESES_OPEN);
    }

    public static BlockToken closeBracket() {
        return new BlockToken(")", OperatorType.B_PARENTHESES_CLOSE);
    }

    public static BlockToken openParen() {
        return openBracket();
    }

    public static BlockToken closeParen() {
        return closeBracket();
    }

    /**
     * An invisible group, such as the operand of an evaluator handler or one side of a fraction.
     */
    public static BlockToken leftBracket() {
        return new BlockToken("", OperatorType.B_TERM_OPEN);
    }

    public static BlockToken rightBracket() {
        return new BlockToken("", OperatorType.B_TERM_CLOSE);
    }

    /**
     * Opens a built-up fraction, such as d/dx or a numerator over a denominator.
     */
    public static BlockToken derivativeBlock() {
        return new BlockToken("", OperatorType.B_FRACTION_OPEN);
    }

    public static BlockToken derivativeEnd() {
        return new BlockToken("", OperatorType.B_FRACTION_CLOSE);
    }

    /**
     * The brackets of a rule head's argument list.
     */
    public static BlockToken ruleBlock() {
        return openBracket();
    }

    public static BlockToken ruleEnd() {
        return closeBracket();
    }

    /**
     * Opens a table (a matrix written in LaTeX): a visible term bracket.
     */
    public static BlockToken tabularStart() {
        return new BlockToken("[", OperatorType.B_TERM_OPEN);
    }

    /**
     * Separates the cells of a table.
     */
    public static Token cellSeparator() {
        return TokenFactory.createTermSeparator();
    }

    /**
     * The group drawn under a bar, such as the mean x&#772;; the brackets themselves show nothing.
     */
    public static BlockToken overlineStart() {
        return leftBracket();
    }

    public static BlockToken overlineEnd() {
        return rightBracket();
    }

    private SequenceInputStream getInputStream() {
        return null;
    }
    
    protected String getLabel() {
        return null;
    }
    
    public ProcessBuilder getProcessBuilder() {
        return null;
    }
    protected OutputStream output;
    private ReadOnlyBufferException readOnlyError;
    protected StringBuilder buffer;
    protected ArrayIndexOutOfBoundsException indexError;
}
