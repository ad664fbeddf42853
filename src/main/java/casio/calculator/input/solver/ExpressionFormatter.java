package casio.calculator.input.solver;

import casio.calculator.mode.InequalityMode;
import casio.calculator.solver.equation.EquationSolver;
import casio.e.a.result.FormatResult;
import casio.e.a.result.SerializedCommand;
import casio.expr.matrix.ExpressionList;
import casio.expression.util.FormulaParser;
import casio.symbolic.eval.ExpressionEngine;
import casio.symbolic.eval.context.EvalContext;
import casio.token.StringToken;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import java.util.ArrayList;

/**
 * Writes the polynomial of a row of coefficient cells (highest power first), and solves the
 * polynomial inequality of a mode against zero into the intervals of x where it holds.
 */
public class ExpressionFormatter {

    /**
     * The polynomial in the variable, as computer-algebra text.
     */
    public String format(ExpressionList[] coefficients, EvalContext ctx, String variable) {
        return EquationSolver.polynomial(coefficients, ctx, variable);
    }

    /**
     * The solution of "polynomial relation 0", e.g. "x<1, 3<x", "1<=x<=3", "All real numbers" or
     * "No solution".
     */
    public static FormatResult format(ExpressionList[] coefficients, InequalityMode mode, EvalContext ctx) {
        ExpressionEngine engine = ExpressionEngine.getInstance();
        String polynomial = EquationSolver.polynomial(coefficients, ctx, "x");
        String relation = mode.toSolverOperator().toString();
        // The real roots in increasing order, each once.
        IExpr found = engine.evaluateString("Union(Select(x/.Solve(" + polynomial + "==0,x),Im(N(#))==0&))");
        ArrayList<IExpr> roots = new ArrayList<>();
        ArrayList<Double> values = new ArrayList<>();
        if (found instanceof IAST) {
            for (int i = 1; i <= ((IAST) found).argSize(); i++) {
                IExpr root = ((IAST) found).get(i);
                double value = engine.evaluateString("Re(N(" + FormulaParser.toText(root) + "))").evalDouble();
                int at = 0;
                while (at < values.size() && values.get(at) < value) {
                    at++;
                }
                if (at < values.size() && Math.abs(values.get(at) - value) < 1e-12) {
                    continue;
                }
                roots.add(at, root);
                values.add(at, value);
            }
        }
        // Whether the relation holds between consecutive roots (index i: below root i) and at each root.
        int n = values.size();
        boolean[] between = new boolean[n + 1];
        for (int i = 0; i <= n; i++) {
            double t = n == 0 ? 0 : i == 0 ? values.get(0) - 1 : i == n ? values.get(n - 1) + 1
                    : (values.get(i - 1) + values.get(i)) / 2;
            between[i] = holds(polynomial, relation, t);
        }
        // The pieces in order: even index 2i the interval below root i, odd index the roots; runs
        // of pieces where the relation holds give the parts of the answer.
        boolean closed = relation.endsWith("Equal");
        ExpressionList out = new ExpressionList();
        int start = 0;
        while (start <= 2 * n) {
            if (!(start % 2 == 0 ? between[start / 2] : closed)) {
                start++;
                continue;
            }
            int end = start;
            while (end < 2 * n && (end % 2 == 1 ? between[(end + 1) / 2] : closed)) {
                end++;
            }
            if (!out.isEmpty()) {
                out.add(new StringToken(", "));
            }
            if (start == end && start % 2 == 1) {
                out.add(new StringToken("x="));
                out.addAll(FormulaParser.parse(roots.get(start / 2)));
            } else if (start == 0 && end == 2 * n) {
                out.add(new StringToken("All real numbers"));
            } else {
                if (start > 0) {
                    out.addAll(FormulaParser.parse(roots.get((start - 1) / 2)));
                    out.add(new StringToken(start % 2 == 1 ? "<=" : "<"));
                }
                out.add(new StringToken("x"));
                if (end < 2 * n) {
                    out.add(new StringToken(end % 2 == 1 ? "<=" : "<"));
                    out.addAll(FormulaParser.parse(roots.get(end / 2)));
                }
            }
            start = end + 1;
        }
        if (out.isEmpty()) {
            out.add(new StringToken("No solution"));
        }
        return new SerializedCommand(out, out);
    }

    private static boolean holds(String polynomial, String relation, double x) {
        return ExpressionEngine.getInstance().evaluateString(relation + "(ReplaceAll(" + polynomial + ",x->"
                + x + "),0)").isTrue();
    }
}
