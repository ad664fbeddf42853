// Stand-in for Symja's IInteger (org.matheclipse.core.interfaces.IInteger), wrapping the Symja integer.
package org.h.b.l;

import org.matheclipse.core.interfaces.IInteger;

public class ad extends y {
    ad(IInteger e) {
        super(e);
    }

    /** intValue() */
    public int intValue() {
        return ((IInteger) e).intValue();
    }

    /** longValue() */
    public long longValue() {
        return ((IInteger) e).longValue();
    }
}
