/*
 * Decides whether a function head is one of five solving heads, by comparing its computer-algebra
 * name.
 */
package casio.expression.calc.functions.nodes;

import casio.expr.token.command.SymbolSet;

/**
 * Tells whether a function head asks to solve for its unknowns.
 */
public class SymbolChecker {

    private static final String[] SOLVERS = {"Solve", "NSolve", "FindRoot", "Roots", "Reduce"};

    private final SymbolSet symbolSet;

    public SymbolChecker(SymbolSet symbolSet) {
        this.symbolSet = symbolSet;
    }

    public boolean check() {
        for (String name : SOLVERS) {
            // The name from getName is compared, not the display symbol, and the match is exact
            // and case-sensitive.
            if (name.equals(symbolSet.getName())) {
                return true;
            }
        }
        return false;
    }
}
