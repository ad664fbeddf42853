package casio.symbolic.eval.session;

import casio.engine.eval.stat.StatValues;
import casio.symbolic.eval.ExpressionEngine;

import org.matheclipse.core.interfaces.ISymbol;

/**
 * The statistics session in the computer-algebra engine: the data table and the regression model
 * live in two engine symbols, and the statistics functions are defined once, on first use.
 */
public class DataSession {

    /**
     * Names of the session symbols, for ExpressionEngine.lookup.
     */
    public static class SessionKey {
        public static final String DATA = StatValues.DATA;
        public static final String INPUT = StatValues.MODEL;

        private SessionKey() {
        }
    }

    private static boolean defined;

    private DataSession() {
    }

    /**
     * The data table: a list of {x, y} rows.
     */
    public static ISymbol dataStore() {
        return symbol(SessionKey.DATA);
    }

    /**
     * The regression model the data is fitted to.
     */
    public static ISymbol resultStore() {
        return symbol(SessionKey.INPUT);
    }

    private static synchronized ISymbol symbol(String name) {
        ExpressionEngine engine = ExpressionEngine.getInstance();
        if (!defined) {
            for (String rule : StatValues.RULES) {
                engine.evaluateString(rule);
            }
            defined = true;
        }
        return engine.lookup(name);
    }
}
