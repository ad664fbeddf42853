package casio.symbolic.eval;

import org.h.b.l.ax;
import org.h.b.l.y;

/**
 * Reads the value an engine symbol holds, such as the statistics data table.
 */
public class ListReader {

    private ListReader() {
    }

    public static y read(ax symbol) {
        return ExpressionEngine.getInstance().evaluateValue(symbol);
    }
}
