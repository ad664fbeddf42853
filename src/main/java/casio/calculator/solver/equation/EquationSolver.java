package casio.calculator.solver.equation;

import casio.e.a.result.FormatResult;
import casio.e.e.symbol.FunctionNode;
import casio.expr.matrix.ExpressionList;
import casio.expression.util.FormulaParser;
import casio.symbolic.eval.ExpressionEngine;
import casio.symbolic.eval.context.EvalContext;

import org.h.b.f.ae;
import org.h.b.l.c_2;
import org.h.b.l.y;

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
        y input = engine.parse(FormulaParser.toFormula(equation, ctx));
        y solutions = engine.evaluate(ae.bz(input, ae.g(variable.getName())));
        if (!(solutions instanceof c_2)) {
            return ExpressionEngine.solve(equation, new java.util.ArrayList<ExpressionList>(), null, ctx, approximate);
        }
        c_2 list = (c_2) solutions;
        return ExpressionEngine.solve(equation, FormulaParser.parseList(list), list, ctx, approximate);
    }
}
