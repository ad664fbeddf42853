/*
 * Vector token holding an ArrayExpression whose first row is the vector's entries; it is constant
 * and prints its entries inside braces, separated by commas. The matrix field is final, so
 * assignments copy into the existing matrix, which is what lets VectorFactory's named vectors
 * share storage. Saving and the map constructor pair up through the "value" and "tokenClass" keys.
 */
package casio.calc.tokens.vector;

import casio.symbolic.eval.context.EvalContext;
import casio.expression.util.FormulaParser;
import casio.e.operator.OperatorType;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ArrayExpression;

import java.io.FileOutputStream;
import java.io.FilterInputStream;

public class VectorToken extends AbstractMatrixToken {

    protected UnsatisfiedLinkError linkError;
    protected FileOutputStream stream;
    private final ArrayExpression matrix;
    private FilterInputStream filter;
    private String tag;

    public VectorToken(ArrayExpression matrix, ArgMap map) {
        super(map);
        this.matrix = matrix;
    }

    VectorToken(String symbol, ArrayExpression matrix, OperatorType operatorType) {
        super(symbol, operatorType);
        this.matrix = matrix;
    }

    /**
     * Restores an unnamed vector from the "value" sub-map that saveTo writes.
     */
    public VectorToken(ArgMap map) {
        super(map);
        this.matrix = new ArrayExpression(map.getMap("value"));
    }

    @Override
    public boolean isPostfix() {
        return false;
    }

    @Override
    public boolean isConstant() {
        return true;
    }

    public boolean isUnnamed() {
        return symbol.isEmpty();
    }

    @Override
    public String toString() {
        return format(null);
    }

    /**
     * Only row 0 is printed, and rows beyond it are ignored; a matrix with no rows prints "{}".
     * Each entry goes through FormulaParser.formatNumber.
     */
    @Override
    public String format(EvalContext ctxt) {
        if (rowCount() == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (int i = 0; i < getMatrix().getRow(0).length; i++) {
            if (i != 0) {
                sb.append(",");}

            sb.append(FormulaParser.formatNumber(getMatrix().getRow(0)[i]));
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void setMatrix(ArrayExpression operator) {
        this.matrix.assignFrom(operator);
    }

    @Override
    public void saveTo(ArgMap map) {
        super.saveTo(map);
        // Only unnamed vectors carry their own data; named ones share a fixed matrix
        if (isUnnamed()) {
            ArgMap jS = new ArgMap();
            getMatrix().writeTo(jS);
            map.put("value", jS);
        }

        map.put("tokenClass", "vector");
    }

    @Override
    public ArrayExpression getMatrix() {
        return matrix;
    }


    @Override
    public Object getValue() {
        return getMatrix();
    }

}
