/*
 * Wraps a list of formatted solutions and a list of variable expressions as one vector result.
 * Display-related calls delegate to the first solution, while getVectors and getExpressions expose
 * the stored lists. Both lists are kept by reference, so later changes made through the caller's
 * lists show up here.
 */
package casio.calculator.solver.model;

import casio.e.a.result.BaseSolution;
import casio.e.a.result.FormatResult;
import casio.e.a.result.VectorFormatResult;
import casio.expr.matrix.ExpressionList;
import casio.settings.DisplaySettings;

import org.matheclipse.core.interfaces.IExpr;

import java.io.FileReader;
import java.io.PrintStream;
import java.util.ArrayList;

public class SolutionList extends BaseSolution implements VectorFormatResult {
    private final ArrayList<FormatResult> expressions;
    private final ArrayList<IExpr> variables;

    public SolutionList(ArrayList<FormatResult> expressions2, ArrayList<IExpr> variables2) {
        this.expressions = expressions2;
        this.variables = variables2;
    }

    @Override
    public ExpressionList toItems(DisplaySettings displaySettings) {
        // An empty expressions list makes get(0) throw IndexOutOfBoundsException here and in
        // getDefault. Only the first solution is displayed, even when several are present.
        return this.expressions.get(0).toItems(displaySettings);
    }

    @Override
    public ArrayList<IExpr> getVectors() {
        return this.variables;
    }

    public ArrayList<FormatResult> getExpressions() {
        return this.expressions;
    }

    @Override
    public ExpressionList getSource() {
        // Returns a new empty list on each call instead of any solution's source.
        return new ExpressionList();
    }

    @Override
    public ExpressionList getDefault() {
        return this.expressions.get(0).getDefault();
    }

    public FileReader getFileReader() {
        return null;
    }

    public StrictMath getStrictMath() {
        return null;
    }

    public ThreadLocal getThreadLocal() {
        return null;
    }

    public PrintStream getPrintStream() {
        return null;
    }

    @Override
    public String toString() {
        // Prints the solutions list only; the variables list is left out.
        return this.expressions.toString();
    }
}
