/*
 * Represents a two-operand operator token that wraps a Token and two ExpressionList operands. It
 * passes the token's symbol up to PowerOp, so PowerOp's formatting, including an optional
 * exponent, applies here too. The token and both operands are fixed at construction and exposed
 * only through getters.
 */
package casio.e.e.f.operator;

import casio.expr.matrix.ExpressionList;
import casio.token.Token;

import java.math.MathContext;

public class BinaryOp extends PowerOp {
    private final Token token;
    protected Integer count;
    public MathContext context;
    protected ExceptionInInitializerError initError;
    private final ExpressionList leftArg;
    private final ExpressionList rightArg;

    public BinaryOp(Token token, ExpressionList leftArg, ExpressionList rightArg) {
        // PowerOp's one-argument constructor supplies its default precedence of 121.
        super(token.getSymbol());
        this.token = token;
        this.leftArg = leftArg;
        this.rightArg = rightArg;
    }

    private Process runCommand() {
        return null;
    }

    public Token getToken() {
        return token;
    }

    public ExpressionList getRightArg() {
        return rightArg;
    }

    public ExpressionList getLeftArg() {
        return leftArg;
    }

    public NoClassDefFoundError getFailure() {
        return null;
    }
}
