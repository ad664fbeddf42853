/*
 * Represents a named constant such as pi, true or a number, kept as its name, a display label and
 * a machine expression string. A flag tells getExpressions how to turn that string into a value:
 * text constants yield one StringToken, and numeric ones yield a parsed NumberToken whose
 * precision mode depends on its size. The value can't be reassigned, since setValue always throws.
 * saveTo writes the three fields and the "constant" tokenClass, which the ArgMap constructor and
 * BooleanLabels.fromMap read back.
 */
package casio.e.e.symbol;

import casio.errors.WrappedCalcException;
import casio.e.operator.OperatorType;
import casio.token.StringToken;
import casio.token.Token;
import casio.expr.token.digit.NumberToken;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ExpressionList;

import java.io.BufferedOutputStream;
import java.io.OutputStreamWriter;

public class AtomNode extends FunctionNode {

    public UnsatisfiedLinkError linkError;
    private String machineExpression;
    protected RuntimeException runtimeFault;
    protected Long cachedLong;
    private boolean stringConstant;
    private String name;
    private NoSuchMethodError methodError;

    public OutOfMemoryError memoryError() {
        return null;
    }

    public AtomNode(ArgMap map) {
        super(map);

        // Checks for the three keys that saveTo writes before reading them.
        map.requireKeys("stringConstant", "name", "machineExpression");
        stringConstant = map.getBool("stringConstant");
        name = map.getString("name");
        machineExpression = map.getString("machineExpression");
    }

    /**
     * The String constructor marks the node as a text constant, so this one clears the flag
     * afterwards; the value 2.5 becomes the numeric machine expression "2.5".
     */
    public AtomNode(OperatorType t, String name, String label, Number value) {
        this(t, name, label, value.toString());
        stringConstant = false;
    }


    public AtomNode(String name, String label, double value) {
        this(OperatorType.CONSTANT, name, label, value);
    }

    protected BufferedOutputStream bufferedStream() {
        return null;
    }

    @Override
    public boolean isFunctionLike() {
        return true;
    }

    /**
     * The label becomes the token's symbol; precedence 300 replaces the 290 that FunctionNode
     * sets.
     */
    public AtomNode(OperatorType t, String name, String label, String machineValueExpression) {
        super(label, t);

        this.name = name;
        this.machineExpression = machineValueExpression;
        stringConstant = true;
        precedence = 300;
    }

    @Override
    public String getDisplayText() {
        return machineExpression;
    }

    @Override
    public void setValue(ExpressionList value) {
        throw new WrappedCalcException("Constant can't change value");
    }

    @Override
    public void saveTo(ArgMap map) {
        super.saveTo(map);
        map.put("stringConstant", stringConstant);
        map.put("name", name);
        map.put("machineExpression", machineExpression);
        map.put("tokenClass", "constant");
    }

    public OutputStreamWriter outputWriter() {
        return null;
    }

    @Override
    public Object getValue() {
        return getExpressions();
    }

    @Override
    public ExpressionList getExpressions() {
        if (isStringConstant()) {
            return new ExpressionList(new Token[] {
                new StringToken(machineExpression)
            });
        }

        // Each call parses a new NumberToken. For example "0.5" is rationalized, while a value
        // that evaluates to 0, like 1e-20, falls under the limit and is kept in high precision.
        NumberToken tmpResult = new NumberToken(machineExpression);

        // Values below 1e-17 are kept in high precision instead of being rationalized
        double evaluation = tmpResult.toDouble();
        // Only the magnitude is compared, so -2 is rationalized like 2.
        boolean isBenchmark = (Math.abs(evaluation) < 0.00000000000000001);
        tmpResult.setRationalize(!isBenchmark);
        tmpResult.setHighPrecision(isBenchmark);

        return new ExpressionList(new Token[] {
            tmpResult
        });
    }

    public String getName() {
        return name;
    }

    public boolean isStringConstant() {
        return stringConstant;
    }

    /**
     * A constant with a number value, such as pi or e, rather than computed text.
     */
    public boolean isNumeric() {
        // True only for nodes built from a number or restored with stringConstant false; the
        // String constructor, used by BooleanLabels.pi() among others, leaves it false.
        return !isStringConstant();
    }

}
