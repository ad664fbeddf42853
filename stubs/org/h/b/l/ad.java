// Stand-in for Symja's IInteger (org.matheclipse.core.interfaces.IInteger), wrapping the Symja integer.
package org.h.b.l;

import org.matheclipse.core.interfaces.IInteger;

public class ad extends y {
    ad(IInteger e) {
        super(e);
    }

    /** intValue() */
    public int cg() {
        return ((IInteger) e).intValue();
    }

    /** longValue() */
    public long ck() {
        return ((IInteger) e).longValue();
    }
}
