// Stand-in for Symja's MathMLUtilities (org.matheclipse.core.eval.MathMLUtilities): prints an
// expression as MathML.
package org.h.b.e;

import java.io.Writer;

import org.h.b.l.y;
import org.matheclipse.core.eval.MathMLUtilities;

public class f_2 {
    private final MathMLUtilities utilities;

    /** new MathMLUtilities(engine, mathMTagPrefix, mathMLHeader): the "m:" tag prefix, the MathML header */
    public f_2(c_2 engine, boolean mathMTagPrefix, boolean mathMLHeader) {
        utilities = new MathMLUtilities(engine.engine, mathMTagPrefix, mathMLHeader);
    }

    /** toMathML(expr, out) */
    public boolean toMathML(y expr, Writer out) {
        return utilities.toMathML(expr.unwrap(), out);
    }
}
