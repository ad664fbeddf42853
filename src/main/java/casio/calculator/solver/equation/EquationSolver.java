package casio.calculator.solver.equation;

import casio.calculator.solver.model.QuadraticResult;
import casio.calculator.solver.model.SolutionList;
import casio.e.a.result.FormatResult;
import casio.e.e.symbol.FunctionNode;
import casio.expr.matrix.ExpressionList;
import casio.expression.util.FormulaParser;
import casio.symbolic.eval.ExpressionEngine;
import casio.symbolic.eval.context.EvalContext;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import java.util.ArrayList;

/**
 * Solves one equation for one variable with the computer-algebra system.
 */
public class EquationSolver {
    /**
     * The solutions of equation (tokens holding an =) for variable, decimal when approximate; an
     * UnsolvableResult when there is none.
     */
    public FormatResult solve(ExpressionList equation, FunctionNode variable, EvalContext ctx, boolean approximate) {
        ExpressionEngine engine = ExpressionEngine.getInstance();
        IExpr input = engine.parse(FormulaParser.toFormula(equation, ctx));
        IExpr solutions = engine.evaluate(F.Solve(input, F.symbol(variable.getName())));
        if (!(solutions instanceof IAST)) {
            return ExpressionEngine.solve(equation, new java.util.ArrayList<ExpressionList>(), null, ctx, approximate);
        }
        IAST list = (IAST) solutions;
        return ExpressionEngine.solve(equation, FormulaParser.parseList(list), list, ctx, approximate);
    }

    /**
     * a x^2 + b x + c = 0 from the coefficient cells a, b, c: both roots, the x and y of the
     * vertex, and whether a is below zero (the vertex is then a maximum).
     */
    public QuadraticResult solveQuadratic(ExpressionList[] coefficients, EvalContext ctx) {
        String a = term(coefficients[0], ctx);
        String b = term(coefficients[1], ctx);
        String c = term(coefficients[2], ctx);
        String root = "Sqrt(" + b + "^2-4*" + a + "*" + c + ")";
        boolean lessThanZero = ExpressionEngine.getInstance().evaluateString("N(" + a + ")<0").isTrue();
        return new QuadraticResult(value("(-" + b + "+" + root + ")/(2*" + a + ")", ctx),
                value("(-" + b + "-" + root + ")/(2*" + a + ")", ctx),
                value("-" + b + "/(2*" + a + ")", ctx),
                value(c + "-" + b + "^2/(4*" + a + ")", ctx), lessThanZero);
    }

    /**
     * The roots of the polynomial whose coefficient cells, highest power first, are given: one
     * result per root, counted with multiplicity. Long exact roots are given as decimals.
     */
    public SolutionList solveSystem(ExpressionList[] coefficients, EvalContext ctx) {
        String polynomial = polynomial(coefficients, ctx, "x");
        ExpressionEngine engine = ExpressionEngine.getInstance();
        IExpr roots = engine.evaluateString("x/.Solve(" + polynomial + "==0,x)");
        if (!(roots instanceof IAST) || ((IAST) roots).argSize() < coefficients.length - 1) {
            roots = engine.evaluateString("x/.NSolve(" + polynomial + "==0,x)");
        }
        ArrayList<FormatResult> results = new ArrayList<>();
        ArrayList<IExpr> values = new ArrayList<>();
        IAST list = (IAST) roots;
        for (int i = 1; i <= list.argSize(); i++) {
            String text = FormulaParser.toText(list.get(i));
            if (engine.evaluateString("LeafCount(" + text + ")").evalDouble() > 12) {
                text = "N(" + text + ")";
            }
            FormatResult result = value(text, ctx);
            results.add(result);
            values.add(engine.evaluateString(text));
        }
        return new SolutionList(results, values);
    }

    /**
     * The polynomial of the coefficient cells, highest power first, in the variable.
     */
    public static String polynomial(ExpressionList[] coefficients, EvalContext ctx, String variable) {
        StringBuilder out = new StringBuilder();
        int degree = coefficients.length - 1;
        for (int i = 0; i <= degree; i++) {
            if (i > 0) {
                out.append('+');
            }
            out.append(term(coefficients[i], ctx)).append("*").append(variable).append("^").append(degree - i);
        }
        return out.toString();
    }

    private static String term(ExpressionList cell, EvalContext ctx) {
        return "(" + FormulaParser.toFormula(cell, ctx) + ")";
    }

    /**
     * The value of computer-algebra text as a result; complex values are allowed.
     */
    public static FormatResult value(String text, EvalContext ctx) {
        EvalContext context = ctx.copy();
        context.setComplexMode(true);
        IExpr value = ExpressionEngine.getInstance().evaluateString(context.isExact() ? text : "N(" + text + ")");
        return ExpressionEngine.toFormatResult(FormulaParser.parse(value), value, context);
    }
}
