// Stand-in for Symja's IAST (org.matheclipse.core.interfaces.IAST): a function application or list,
// wrapping the Symja AST and handing every call on to it.
package org.h.b.l;

import org.matheclipse.core.interfaces.IAST;

public class c_2 extends y {
    c_2(IAST e) {
        super(e);
    }

    /** get(i) */
    public y get(int i) {
        return of(((IAST) e).get(i));
    }

    /** arg1() */
    public y arg1() {
        return of(((IAST) e).arg1());
    }

    /** contains(x): whether x is one of the elements */
    public boolean contains(y x) {
        return ((IAST) e).contains(x.e);
    }

    /** appendClone(x): a copy with x appended */
    public c_2 appendClone(y x) {
        return (c_2) of(((IAST) e).appendClone(x.e));
    }
}
