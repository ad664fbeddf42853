// Stand-in for Symja's IBuiltInSymbol (org.matheclipse.core.interfaces.IBuiltInSymbol): a built-in
// symbol such as Less or Det, wrapping the Symja one.
package org.h.b.l;

import org.matheclipse.core.interfaces.IBuiltInSymbol;

public class k extends ax {
    k(IBuiltInSymbol e) {
        super(e);
    }

    /** The built-in's name as printed, e.g. "Det": Symja 2.0 keeps built-in symbol names in lower case. */
    @Override
    public String ah_name() {
        return e.toString();
    }
}
