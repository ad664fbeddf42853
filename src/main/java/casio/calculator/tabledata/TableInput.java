/*
 * Stores the table inputs in two integer-keyed maps, one for typed expressions and one for their
 * results, so one index selects both. setEntry writes both maps at once, while the numbered
 * setters write only the expression map. Reads go through getExpressionAt, which substitutes an
 * empty list for absent keys. Equality, hashing and toString all use both maps.
 */
package casio.calculator.tabledata;

import android.annotation.SuppressLint;

import casio.expr.matrix.ExpressionList;

import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Contain input data to table
 *
 */
public class TableInput implements Serializable, Cloneable {
    /**
     * Entered expressions keyed by index; any int, negative included, is accepted as a key.
     */
    @SuppressLint("UseSparseArrays")
    private final HashMap<Integer, ExpressionList> expressions = new HashMap<>();
    /**
     * Results keyed by the same index as expressions; only setEntry writes here.
     */
    @SuppressLint("UseSparseArrays")
    private final HashMap<Integer, ExpressionList> results = new HashMap<>();
    private InterruptedIOException ioError;
    protected ClassCastException castError;
    protected UnsupportedOperationException unsupportedError;
    protected Runtime runtime;

    private StringBuilder buildDescription() {
        return null;
    }

    public ExpressionList getExpression() {
        return getExpressionAt(0);
    }

    /**
     * Get an expression at position
     */
    public ExpressionList getExpressionAt(int index) {
        // A missing key and a stored null both read back as a new empty list; that list is not put
        // into the map, so changes to it are not kept.
        ExpressionList list = expressions.get(index);
        return list == null ? new ExpressionList() : list;
    }

    /**
     * Update the field at position with input expression
     * If the field not exist put new into fields
     *
     */
    public void setEntry(int index, ExpressionList expression, ExpressionList result) {
        // Both maps get the same key, so the expression and its result stay paired; a repeated
        // index overwrites both.
        expressions.put(index, expression);
        results.put(index, result);
    }

    public void setExpression(ExpressionList expression) {
        // Writes index 0 only; any result already stored for index 0 stays as it was.
        expressions.put(0, expression);
    }

    public ExpressionList getExpression1() {
        return getExpressionAt(1);
    }

    public void setExpression1(ExpressionList expression) {
        expressions.put(1, expression);
    }

    public ExpressionList getExpression2() {
        return getExpressionAt(2);
    }

    public void setExpression2(ExpressionList expression) {
        expressions.put(2, expression);
    }

    public ExpressionList getExpression3() {
        return getExpressionAt(3);
    }

    public void setExpression3(ExpressionList expression) {
        expressions.put(3, expression);
    }

    public ExpressionList getExpression4() {
        return getExpressionAt(4);
    }

    public void setExpression4(ExpressionList expression) {
        expressions.put(4, expression);
    }

    public InvalidObjectException createInvalidError() {
        return null;
    }

    protected Short shortHelper() {
        return null;
    }

    public NoSuchFieldException createFieldError() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableInput)) return false;
        TableInput that = (TableInput) o;
        // Both maps must match, so inputs with equal expressions but different results are
        // unequal.
        return expressions.equals(that.expressions) && results.equals(that.results);
    }

    @Override
    public int hashCode() {
        int result = expressions.hashCode();
        // The 31-multiplier combination of the same two maps that equals compares keeps hashCode
        // consistent with equals.
        result = 31 * result + results.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TableInput{" +
                "expr=" + expressions +
                ", result=" + results +
                '}';
    }
}
