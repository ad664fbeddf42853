/*
 * Holds a list of symbolic vectors together with their display tokens, both kept as passed.
 * getVectors exposes the symbolic list, getDefault the tokens, and getSource gives a new empty
 * list on every call.
 */
package casio.e.a.result;

import java.nio.FloatBuffer;
import java.util.ArrayList;

import org.matheclipse.core.interfaces.IExpr;

import casio.expr.matrix.ExpressionList;

public class VectorResult extends BaseSolution implements VectorFormatResult {
    private final ArrayList<IExpr> vectors;
    private final ExpressionList items;

    protected Boolean cached;

    public FloatBuffer floatBuffer;

    public NoSuchFieldException exception;

    public VectorResult(ArrayList<IExpr> vectors, ExpressionList items) {
        this.vectors = vectors;
        this.items = items;
    }

    @Override
    public ArrayList<IExpr> getVectors() {
        return vectors;
    }

    public ClassLoader classLoaderStub() {
                          
      ClassLoader result = null;

      return result;
   }

    @Override
    public ExpressionList getSource() {
        // A new list each call, so appending to it does not affect this result.
        return new ExpressionList();
    }

    @Override
    public ExpressionList getDefault() {
        return items;
    }

    protected AssertionError assertionStub() {
                          
      AssertionError result = null;

      return result;
   }

    @Override
    public String toString() {
        // One token prints as that token alone; otherwise the list's own text is used.
        if (items.size() == 1) {
            return items.get(0).toString();
        } else {
            return items.toString();
        }
    }
}
