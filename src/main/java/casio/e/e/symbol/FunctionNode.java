/*
 * Abstract base for tokens that stand for a named value. Subclasses implement only getExpressions
 * and setValue(ExpressionList), and every other accessor here routes to one of those two. Tokens
 * are keyed by their symbol and compared by that key.
 */
package casio.e.e.symbol;

import casio.e.operator.OperatorType;
import casio.token.Token;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ExpressionList;

import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Writer;

public abstract class FunctionNode extends Token implements SymbolicValue {

    public FileNotFoundException lookupError;

    public FunctionNode(ArgMap argMap) {
        super(argMap);
    }

    private InputStreamReader reader() {
        return null;
    }

    /**
     * Only this constructor sets precedence 290; the ArgMap constructor leaves the inherited
     * value.
     */
    protected FunctionNode(String symbol, OperatorType opType) {
        super(symbol, opType);
        precedence = 290;
    }

    protected Writer writer() {
        return null;
    }

    @Override
    public boolean isOperator() {
        return true;
    }

    /**
     * Two FunctionNodes order by key, so "A" sorts before "B"; against any other token kind this
     * returns -1.
     */
    @Override
    public int compareToToken(Token other) {
        if (other instanceof FunctionNode) {
            return getKey().compareTo(((FunctionNode) other).getKey());
        }
        return -1;
    }

    @Override
    public int compareTo(Object o) {
        return compareToToken((Token) o);
    }

    @Override
    public String getKey() {
        return getSymbol();
    }

    public abstract void setValue(ExpressionList value);

    /**
     * The cast throws ClassCastException for anything but an ExpressionList.
     */
    @Override
    public void setValue(Object value) {
        setValue((ExpressionList) value);
    }

    /**
     * Hands the abstract setter a new ExpressionList built from the argument instead of the
     * argument itself.
     */
    public void setValueCopy(ExpressionList value) {
        setValue(new ExpressionList(value));
    }

    @Override
    public Object getValue() {
        return getExpressions();
    }

    public abstract ExpressionList getExpressions();

    public String getName() {
        return getKey();
    }

    /**
     * The value the name stands for, which the formatter puts in its place.
     */
    public ExpressionList getArguments() {
        return getExpressions();
    }

    public ExpressionList arguments() {
        return getArguments();
    }

    public ExpressionList getContent() {
        return getExpressions();
    }

    public void setContent(ExpressionList content) {
        setValue(content);
    }

    /**
     * The value as saved to a file; loadFrom reads it back.
     */
    public ExpressionList toExpression() {
        return getExpressions();
    }

    public void loadFrom(ExpressionList content) {
        setValue(content);
    }
}
