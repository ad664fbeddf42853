package casio.calc.functions.nodes;

import casio.symbolic.eval.context.EvalContext;
import casio.token.Token;

/**
 * A node of the tree that ExprFormatter builds from a token list. It keeps the token it stands for
 * and writes itself as computer-algebra text.
 */
public abstract class NodeVisitor<T extends Token> {
    protected final T node;

    public NodeVisitor(T node) {
        this.node = node;
    }

    public T getNode() {
        return node;
    }

    /**
     * The computer-algebra text of this node in the given context.
     */
    public abstract String format(EvalContext context);

    public String visit(EvalContext context) {
        return format(context);
    }

    public String render(EvalContext context) {
        return format(context);
    }

    /**
     * How tightly the text binds: an operator node gives its token's precedence, and a leaf or a
     * bracketed group binds tightest.
     */
    public int precedence() {
        return Integer.MAX_VALUE;
    }

    /**
     * True when the value is a matrix, so that ^ means a matrix power.
     */
    public boolean hasMatrixOperand(EvalContext context) {
        return false;
    }

    /**
     * True when the value is known to be a positive constant.
     */
    public boolean hasPositiveOperand(EvalContext context) {
        return false;
    }
}
