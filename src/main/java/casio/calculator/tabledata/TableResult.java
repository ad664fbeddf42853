/*
 * Carries a computed table as three lists of formatted values: one for x and one each for f(x) and
 * g(x), read through getX, getFx and getGx. The single-value accessors inherited from the solution
 * base throw, so callers must read the lists.
 */
package casio.calculator.tabledata;

import casio.errors.WrappedCalcException;
import casio.e.a.result.BaseSolution;
import casio.e.a.result.FormatResult;
import casio.expr.matrix.ExpressionList;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;

/**
 * Contain results of table solution
 */
public class TableResult extends BaseSolution implements Serializable, Cloneable {
    private final ArrayList<FormatResult> xValues;
    private final ArrayList<FormatResult> fxValues;
    private final ArrayList<FormatResult> gxValues;
    private PrintWriter writer;
    private ByteArrayOutputStream buffer;
    public BufferUnderflowException underflowError;
    public InputStream stream;

    public TableResult(ArrayList<FormatResult> mX, ArrayList<FormatResult> mFx,
                       ArrayList<FormatResult> mGx) {
        // The given list references are stored without checks for null or matching sizes.
        this.xValues = mX;
        this.fxValues = mFx;
        this.gxValues = mGx;
    }


    public ArrayList<FormatResult> getFx() {
        return fxValues;
    }

    public ArrayList<FormatResult> getGx() {
        return gxValues;
    }

    @Override
    public ExpressionList getResult() {
        // Always throws, as getDecimalResult does; table values are reachable only through the
        // three lists.
        throw new WrappedCalcException();
    }

    @Override
    public ExpressionList getDecimalResult() {
        throw new WrappedCalcException();
    }

    public ArrayList<FormatResult> getX() {
        return xValues;
    }

    @Override
    public String toString() {
        return "TableResult{" +
                "fx=" + fxValues +
                ", gx=" + gxValues +
                ", x=" + xValues +
                '}';
    }

    protected UnsupportedOperationException createError() {
        return null;
    }
}
