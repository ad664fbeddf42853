/*
 * Builds each system as computer-algebra text for the shared ExpressionEngine, taking the n-by-n
 * coefficient block and the n-by-(n+1) augmented grid from the same cells. A nonzero determinant
 * leads to one LinearSolve per unknown, each formatted through EquationSolver.value. A zero
 * determinant leads to a rank comparison that separates the two kinds of root the root types
 * accept. The three public methods differ only in n and in the root type they fill.
 */
package casio.calculator.input.solver;

import casio.calculator.solver.equation.EquationSolver;
import casio.calculator.solver.model.FourVariableRoot;
import casio.calculator.solver.model.ThreeVariableRoot;
import casio.calculator.solver.model.TwoVariableRoot;
import casio.e.a.result.FormatResult;
import casio.expr.matrix.ArrayExpression;
import casio.expression.util.FormulaParser;
import casio.symbolic.eval.ExpressionEngine;
import casio.symbolic.eval.context.EvalContext;

/**
 * Solves a linear system from its input grid: one row per equation, the coefficients of the
 * unknowns then the constant on the right of "=".
 */
public class MatrixSolver {

    public static TwoVariableRoot solveTwoVariables(ArrayExpression matrix, EvalContext ctx) {
        FormatResult[] roots = solve(matrix, 2, ctx);
        if (roots == null) {
            // The two flags are always opposite: the first is true when the ranks differ (e.g.
            // rows {1,1,2},{2,2,5} give rank 1 against 2), the second when they match (rows
            // {1,1,2},{2,2,4}). The rank test is run once for each flag.
            return new TwoVariableRoot(!isInfinite(matrix, 2, ctx), isInfinite(matrix, 2, ctx));
        }
        return new TwoVariableRoot(roots[0], roots[1]);
    }

    public static ThreeVariableRoot solveThreeVariables(ArrayExpression matrix, EvalContext ctx) {
        FormatResult[] roots = solve(matrix, 3, ctx);
        if (roots == null) {
            return new ThreeVariableRoot(!isInfinite(matrix, 3, ctx), isInfinite(matrix, 3, ctx));
        }
        return new ThreeVariableRoot(roots[0], roots[1], roots[2]);
    }

    public static FourVariableRoot solveFourVariables(ArrayExpression matrix, EvalContext ctx) {
        FormatResult[] roots = solve(matrix, 4, ctx);
        if (roots == null) {
            return new FourVariableRoot(!isInfinite(matrix, 4, ctx), isInfinite(matrix, 4, ctx));
        }
        return new FourVariableRoot(roots[0], roots[1], roots[2], roots[3]);
    }

    /**
     * The single solution, or null when the coefficient determinant is zero.
     */
    private static FormatResult[] solve(ArrayExpression matrix, int n, EvalContext ctx) {
        String a = coefficients(matrix, n, n, ctx);
        ExpressionEngine engine = ExpressionEngine.getInstance();
        if (engine.evaluateString("PossibleZeroQ(Det(" + a + "))").isTrue()) {
            return null;
        }
        String b = coefficients(matrix, n, n + 1, ctx);
        FormatResult[] roots = new FormatResult[n];
        for (int i = 0; i < n; i++) {
            // Transpose(b)[[n+1]] is the constant column as a vector, and the system is solved
            // again for each unknown. Example with n=2 and rows {1,1,3},{1,-1,1}: the determinant
            // is -2, the constants are {3,1}, and components [[1]] and [[2]] give 2 and 1.
            roots[i] = EquationSolver.value("LinearSolve(" + a + ",Transpose(" + b + ")[[" + (n + 1) + "]])[["
                    + (i + 1) + "]]", ctx);
        }
        return roots;
    }

    /**
     * With a zero determinant: infinitely many solutions when the constants add no rank.
     */
    private static boolean isInfinite(ArrayExpression matrix, int n, EvalContext ctx) {
        return ExpressionEngine.getInstance().evaluateString("MatrixRank(" + coefficients(matrix, n, n, ctx)
                + ")==MatrixRank(" + coefficients(matrix, n, n + 1, ctx) + ")").isTrue();
    }

    /**
     * The first columns of the first n rows as a computer-algebra matrix.
     */
    private static String coefficients(ArrayExpression matrix, int n, int columns, EvalContext ctx) {
        StringBuilder out = new StringBuilder("{");
        for (int r = 0; r < n; r++) {
            out.append(r > 0 ? ",{" : "{");
            for (int c = 0; c < columns; c++) {
                if (c > 0) {
                    out.append(',');
                }
                // Each cell is wrapped in parentheses so an entry like -2 or a+b stays one
                // element, e.g. {{(1),(1)},{(1),(-1)}}. Only the first n rows and the given
                // columns are read, so the grid must hold at least n rows and n+1 columns.
                out.append('(').append(FormulaParser.toFormula(matrix.getCell(r, c), ctx)).append(')');
            }
            out.append('}');
        }
        return out.append('}').toString();
    }
}
