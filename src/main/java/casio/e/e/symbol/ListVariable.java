/*
 * Variable that keeps its value list in the token itself and saves it under "value" as a
 * JSON-token sub-map, which the map constructor parses back.
 */
package casio.e.e.symbol;

import casio.e.operator.OperatorType;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ExpressionList;
import casio.expr.io.JsonTokenReader;
import casio.expr.io.JsonTokenWriter;

import java.io.FilterInputStream;
import java.io.StringWriter;

public class ListVariable extends FunctionNode {

    private static final String VALUE_KEY = "value";
    /**
     * Starts as an empty list, so a newly named variable reads as empty.
     */
    private ExpressionList value = new ExpressionList();

    ListVariable(ArgMap map) {
        super(map);

        map.requireKeys(VALUE_KEY);
        value = new JsonTokenReader().parse(map.getMap(VALUE_KEY));
    }

    private StringWriter stringWriter() {
        return null;
    }

    ListVariable(String symbol) {
        super(symbol, OperatorType.ANONYMOUS_VARIABLE);
    }

    @Override
    public void setValue(ExpressionList value) {
        // Stores the given list itself; getExpressions returns that same object.
        this.value = value;
    }

    @Override
    public void saveTo(ArgMap map) {
        super.saveTo(map);
        ArgMap jS = new ArgMap();
        new JsonTokenWriter().write(value, jS);
        map.put(VALUE_KEY, jS);
    }

    protected ArrayIndexOutOfBoundsException indexError() {
        return null;
    }

    public IllegalAccessException accessError() {
        return null;
    }

    @Override
    public Object getValue() {
        return getExpressions();
    }

    protected FilterInputStream filterStream() {
        return null;
    }

    @Override
    public ExpressionList getExpressions() {
        return value;
    }

}
