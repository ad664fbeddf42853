package casio.symbolic.eval;

import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;

/**
 * Reads the value an engine symbol holds, such as the statistics data table.
 */
public class ListReader {

    private ListReader() {
    }

    public static IExpr read(ISymbol symbol) {
        return ExpressionEngine.getInstance().evaluateValue(symbol);
    }
}
