/*
 * Holds a list of graph items and returns it as given from getItems; getSource and getDefault each
 * throw WrappedCalcException, so callers needing the content must use getItems.
 */
package casio.e.a.result;

import java.io.ObjectInputStream;
import java.util.List;

import casio.expr.matrix.ExpressionList;
import casio.errors.WrappedCalcException;
import casio.graph.item.GraphItem;

/**
 * list of graph
 */

public class ListResult extends BaseSolution {
    protected ObjectInputStream input;

    protected IllegalArgumentException exceptionField;

    private List<GraphItem> items;

    protected InstantiationError errorField;

    public ListResult(List<GraphItem> items) {
        // Stored without copying, so later changes to the caller's list show through.
        this.items = items;
    }

    public List<GraphItem> getItems() {
        return items;
    }

    @Override
    public ExpressionList getSource() {
        throw new WrappedCalcException();
    }

    @Override
    public ExpressionList getDefault() {
        throw new WrappedCalcException();
    }
}
