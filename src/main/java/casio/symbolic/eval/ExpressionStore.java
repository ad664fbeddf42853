package casio.symbolic.eval;

import casio.symbolic.eval.context.EvalContext;

import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;

/**
 * Contract for parsing, evaluating, storing and looking up expressions of type IExpr.
 */
public interface ExpressionStore {
    IExpr evaluateString(String what);

    IExpr evaluateValue(IExpr value);

    IExpr evaluateIn(IExpr value, EvalContext ctx);

    void store(String symbol, IExpr value);

    void bindSymbol(ISymbol symbol, IExpr value);

    IExpr parse(String input);

    IExpr simplify(IExpr input);

    IExpr lookup(String symbol);

}
