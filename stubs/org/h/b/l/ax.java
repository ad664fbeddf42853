// Stand-in for Symja's ISymbol (org.matheclipse.core.interfaces.ISymbol), wrapping the Symja symbol.
package org.h.b.l;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.ISymbol;

public class ax extends y {
    ax(ISymbol e) {
        super(e);
    }

    /** getSymbolName() */
    public String ah_name() {
        return ((ISymbol) e).getSymbolName();
    }

    /** assignValue(value) */
    public void assignValue(y value) {
        ((ISymbol) e).assignValue(value.e);
    }

    /** this[args], left unevaluated (F.function(head, args)) */
    public c_2 function(y... args) {
        return (c_2) of(F.function(e, unwrap(args)));
    }
}
