// Stand-in for Symja's IFraction (org.matheclipse.core.interfaces.IFraction), wrapping the Symja fraction.
package org.h.b.l;

import org.hipparchus.fraction.BigFraction;
import org.matheclipse.core.interfaces.IFraction;

public class ab extends y {
    ab(IFraction e) {
        super(e);
    }

    /** toBigFraction(), as the project's BigFraction type */
    public BigFraction toBigFraction_() {
        BigFraction fraction = ((IFraction) e).toBigFraction();
        return new BigFraction(fraction.getNumerator(), fraction.getDenominator());
    }
}
