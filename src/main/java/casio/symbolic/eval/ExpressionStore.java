package casio.symbolic.eval;

import casio.symbolic.eval.context.EvalContext;

import org.h.b.l.ax;
import org.h.b.l.y;

/**
 * Contract for parsing, evaluating, storing and looking up expressions of type y.
 */
public interface ExpressionStore {
    y evaluateString(String what);

    y evaluateValue(y value);

    y evaluateIn(y value, EvalContext ctx);

    void store(String symbol, y value);

    void bindSymbol(ax symbol, y value);

    y parse(String input);

    y simplify(y input);

    y lookup(String symbol);

}
